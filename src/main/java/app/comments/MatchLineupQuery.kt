/*
 * Builds the GraphQL query that fetches a match lineup by match id, optionally filtered by event
 * types, and turns the server's reply into typed objects. The caller supplies two optional inputs;
 * the variables object writes only the defined ones into the request body and the variable map.
 * Responses flow from parse through the shared parser into Data.parse, then StatMatch.parse, then
 * Fragments.parse, and every level reads from the same reader. The marshallers walk that tree the
 * other way, from Data down to the fragment, to write the result back out. Equality and hashing
 * are value-based at each level, so two queries with equal inputs compare equal.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.MatchLineupMatchFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.Transient
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Both inputs default to absent, so a query built with no arguments sends neither variable; an
 * input that is defined but holds null is still sent, as an explicit null.
 */
class MatchLineupQuery(
    matchId: Input<String> = Input.absent(),
    events: Input<List<String>> = Input.absent()
) : Query<MatchLineupQuery.Data, MatchLineupQuery.Data, Operation.Variables> {

    val matchId = matchId
    val events = events
    /**
     * Kept out of Java serialization; the anonymous object reads the constructor's matchId and
     * events, which are the same Input objects that the public properties expose.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the request variables with the same defined-only rule that valueMap uses below,
        // so the body and the map always list the same keys.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    if (matchId.defined) {
                        // matchId goes through the ID custom scalar rather than as a plain string,
                        // so the scalar adapters given to composeRequestBody decide how it is
                        // encoded.
                        writer.writeCustom("matchId", CustomScalarType.ID, matchId.value)
                    }

                    if (events.defined) {
                        // A defined but null events value is written as a null list rather than
                        // left out; otherwise each element is written as its own string item, in
                        // list order.
                        writer.writeList("events", if (events.value  != null) InputFieldWriter.ListWriter { listItemWriter ->
                            events.value!!.forEach { value ->
                                listItemWriter.writeString(value)
                            }
                        } else null)
                    }
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // Insertion order is kept, so matchId always comes before events when both are
            // defined; with both absent the map is empty.
            val args = LinkedHashMap<String, Any?>()
            if (matchId.defined) {
                args["matchId"] = matchId.value
            }

            if (events.defined) {
                args["events"] = events.value
            }

            return args
        }
    }

    override fun operationId(): String {
        // The same constant for every instance, whatever variables were passed.
        return "38927cc98255fb3926a62e406cebe40c6696d056f5161b5c74c49391bc3e0b1f"
    }

    override fun queryDocument(): String {
        // Returns the text minified once when the companion object is first initialised, not on
        // each call.
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // Delegates to Data.parse, so the runtime's mapper and the parse overloads below
                // build results the same way.
                return Data.parse(responseReader)
            }
        }
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument parse overloads fall back to the default scalar adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Lets the caller choose both flags, for example autoPersistQueries true with
        // withQueryDocument false to send the body without the query text.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Identity, because this query uses Data as both its raw and its wrapped result type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Root of the response; statMatch is null when the server returns no stat_match for the given
     * id.
     */
    class Data(
        val statMatch: StatMatch?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null statMatch is passed on as a null marshaller, so the writer records
                    // stat_match as null instead of skipping the field.
                    writer.writeObject(FIELDS[0],  this@Data.statMatch?.marshaller() )
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact class match, unlike the is-check in the query's own equals, so a subclass
            // instance never equals a Data.
            if (javaClass != other?.javaClass) return false

            other as Data

            if (statMatch != other.statMatch) return false

            return true
        }
        override fun hashCode(): Int {
            // Null statMatch hashes to 0, matching equals, where two null values compare equal.
            return statMatch?.hashCode() ?: 0
        }
        override fun toString(): String {
            return "Data(stat_match=$statMatch)"
        }



        companion object {
            /**
             * stat_match takes its id argument from the matchId variable rather than a literal;
             * the true flag marks the field as optional, which matches the nullable statMatch.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("stat_match", "stat_match", mapOf<String, Any>(
                    "id" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "matchId"),
                    ),
                    true,
                    null)
            )

            fun parse(responseReader: ResponseReader): Data {
                return responseReader.run {
                    // readObject calls the lambda only when stat_match holds an object, and the
                    // nested reader it passes is scoped to that object.
                    Data(
                        this@run.readObject(FIELDS[0]) { reader ->
                            StatMatch.parse(reader) })
                }
            }

        }
    }


    /**
     * One stat_match object: its GraphQL __typename plus the fragment data read from the same
     * object.
     */
    class StatMatch(
        val typename: String,
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The typename is written first, then the fragment writes its fields into the
                    // same writer, mirroring the order in which parse reads them.
                    writer.writeString(FIELDS[0], this@StatMatch.typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as StatMatch

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Standard 31-multiplier combination, for example a typename hash of 2 and a fragments
            // hash of 5 give 31 × 2 + 5 = 67.
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat_match(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            /**
             * Only the first entry is read or written by this class.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun parse(p: ResponseReader): StatMatch {
                return p.run {
                    // The response must carry __typename: if readString returns null, the !!
                    // throws a NullPointerException and parsing stops. Fragments.parse is handed
                    // the same reader, so the fragment reads fields of this same stat_match
                    // object.
                    StatMatch(this@run.readString(FIELDS[0])!!,
                        Fragments.parse(this@run) )
                }
            }
        }


        /**
         * Holds the single fragment that the query spreads into stat_match; it is not nullable, so
         * every parsed StatMatch has one.
         */
        class Fragments(
            val matchLineupMatchFragment: MatchLineupMatchFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        matchLineupMatchFragment.let {
                            // writeFragment lets the fragment's own marshaller emit its fields at
                            // this object's level rather than under a nested key.
                            writer.writeFragment(it.marshaller())
                        }
                    }
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Fragments

                if (matchLineupMatchFragment != other.matchLineupMatchFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return matchLineupMatchFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(matchLineupMatchFragment=$matchLineupMatchFragment)"
            }

            companion object {
                /**
                 * The fragment is tied to the __typename field, which the reader checks when it
                 * decides whether to map the fragment.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun parse(p: ResponseReader): Fragments {
                    return p.run {
                        Fragments(
                            this@run.readFragment(FIELDS[0]) { reader ->
                                MatchLineupMatchFragment.FACTORY.map(reader) }!!)
                    }
                }
            }

        }
    }


    companion object {
        /**
         * Operation name that matches the name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MatchLineup"
            }
        }

        /**
         * The query declares $matchId as an optional ID and $events as an optional list of
         * non-null strings; $events is passed on as the radarType argument of events. The fragment
         * definitions follow the query, so the whole text is sent as one document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MatchLineup(\$matchId: ID, \$events: [String!]) {\n" +
                "  stat_match(id: \$matchId) {\n" +
                "    __typename\n" +
                "    ...MatchLineupMatchFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment MatchLineupMatchFragment on statMatch {\n" +
                "  __typename\n" +
                "  id\n" +
                "  home {\n" +
                "    __typename\n" +
                "    ...LineupStatTeamMatchFragment\n" +
                "  }\n" +
                "  away {\n" +
                "    __typename\n" +
                "    ...LineupStatTeamMatchFragment\n" +
                "  }\n" +
                "  events(radarType: \$events) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    type\n" +
                "    unix_time\n" +
                "    value {\n" +
                "      __typename\n" +
                "      ... on statScoreChange {\n" +
                "        period\n" +
                "        matchTime\n" +
                "        team\n" +
                "        goalScorer {\n" +
                "          __typename\n" +
                "          ...StatPlayerFragment\n" +
                "        }\n" +
                "        assist {\n" +
                "          __typename\n" +
                "          ...StatPlayerFragment\n" +
                "        }\n" +
                "      }\n" +
                "      ... on statYellowCard {\n" +
                "        matchTime\n" +
                "        team\n" +
                "        player {\n" +
                "          __typename\n" +
                "          ...StatPlayerFragment\n" +
                "        }\n" +
                "      }\n" +
                "      ... on statRedCard {\n" +
                "        matchTime\n" +
                "        team\n" +
                "        player {\n" +
                "          __typename\n" +
                "          ...StatPlayerFragment\n" +
                "        }\n" +
                "      }\n" +
                "      ... on statYellowRedCard {\n" +
                "        matchTime\n" +
                "        team\n" +
                "        player {\n" +
                "          __typename\n" +
                "          ...StatPlayerFragment\n" +
                "        }\n" +
                "      }\n" +
                "      ... on statSubstitution {\n" +
                "        matchTime\n" +
                "        team\n" +
                "        playerIn {\n" +
                "          __typename\n" +
                "          ...StatPlayerFragment\n" +
                "        }\n" +
                "        playerOut {\n" +
                "          __typename\n" +
                "          ...StatPlayerFragment\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment LineupStatTeamMatchFragment on statTeamMatch {\n" +
                "  __typename\n" +
                "  team {\n" +
                "    __typename\n" +
                "    id\n" +
                "    name\n" +
                "  }\n" +
                "  lineup {\n" +
                "    __typename\n" +
                "    ...LineupObjectFragment\n" +
                "  }\n" +
                "  formation {\n" +
                "    __typename\n" +
                "    code\n" +
                "    positionLine {\n" +
                "      __typename\n" +
                "      ...LineupPositionLineFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment LineupObjectFragment on statLineupLine {\n" +
                "  __typename\n" +
                "  jersey_number\n" +
                "  lineupStarting\n" +
                "  lineupOrder\n" +
                "  player {\n" +
                "    __typename\n" +
                "    ...StatPlayerFullFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment StatPlayerFullFragment on statPlayer {\n" +
                "  __typename\n" +
                "  id\n" +
                "  firstName\n" +
                "  lastName\n" +
                "  position\n" +
                "  avatar {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "  careers {\n" +
                "    __typename\n" +
                "    team {\n" +
                "      __typename\n" +
                "      id\n" +
                "      type\n" +
                "    }\n" +
                "    active\n" +
                "  }\n" +
                "}\n" +
                "fragment LineupPositionLineFragment on statPositionLine {\n" +
                "  __typename\n" +
                "  lineName\n" +
                "  items {\n" +
                "    __typename\n" +
                "    ...LineupObjectFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment StatPlayerFragment on statPlayer {\n" +
                "  __typename\n" +
                "  id\n" +
                "  firstName\n" +
                "  lastName\n" +
                "  avatar {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "  careers {\n" +
                "    __typename\n" +
                "    team {\n" +
                "      __typename\n" +
                "      id\n" +
                "      type\n" +
                "    }\n" +
                "    active\n" +
                "  }\n" +
                "}")
    }

    override fun toString(): String {
        // Prints the Input wrappers themselves, so absent and defined values both show up as Input
        // objects.
        return "MatchLineupQuery(matchId=$matchId, events=$events)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check, so instances of a subclass can compare equal to this query if their inputs
        // match.
        if (other !is MatchLineupQuery) return false

        // Compares the Input wrappers, so equality depends on both the defined state and the value
        // of each input.
        if (matchId != other.matchId) return false
        if (events != other.events) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two Input hashes with the 31 multiplier, consistent with equals comparing
        // the same two fields.
        var result = matchId.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

}
