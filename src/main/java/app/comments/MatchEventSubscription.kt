/*
 * Defines a GraphQL subscription for live match events on the Apollo Android runtime. The
 * constructor holds two optional list inputs, the variables object turns them into request
 * variables, and the companion supplies the minified query text and the operation name. Each
 * incoming payload goes through SimpleOperationResponseParser, which calls responseFieldMapper and
 * walks Data, then MatchEvent, then Fragments, each with its own FIELDS array and parse method.
 * The marshallers walk the same tree in reverse, writing __typename first and then the fragment's
 * fields into the same writer.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.MatchEventFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Both inputs default to absent, so a bare MatchEventSubscription() sends no variables at all; a
 * value is sent only when its Input is defined. As a data class, equals and hashCode cover only
 * these two inputs, not the derived variables object.
 */
data class MatchEventSubscription(
        val matchId: Input<List<String>> = Input.absent(),
        val events: Input<List<String>> = Input.absent()
) : Subscription<MatchEventSubscription.Data, MatchEventSubscription.Data, Operation.Variables> {
    /**
     * Returns a fixed identifier that does not depend on the inputs, so every instance reports the
     * same value.
     */
    override fun operationId(): String {
        return "b70dd90456fba832a60490660db1055f9ca2245e406f791321080052003253de"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data serves as both the parsed type and the wrapped type, so the parsed value is passed
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the one variables object built for this instance, so both valueMap and marshaller
     * read this instance's constructor inputs.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Parsing starts here: the mapper hands the root reader to Data.Parser, which then reads into
     * matchEvent.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.Parser.parse(responseReader)
        }
    }

    /**
     * Root of the response; matchEvent is non-null, in line with optional=false in its field
     * definition below.
     */
    data class Data(
            val matchEvent: MatchEvent
    ): Operation.Data {
        /**
         * Writes the nested object under FIELDS[0], so writing uses the same response name and
         * arguments as parsing.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeObject(FIELDS[0], matchEvent.marshaller())
            }
        }

        /**
         * The companion is named Parser, so calls read as Data.Parser.parse; parse and the
         * marshaller both address the field through FIELDS[0].
         */
        companion object Parser {
            /**
             * The argument map ties GraphQL arguments to operation variables: matchId takes the
             * matchId variable, while radarType takes the events variable, mirroring radarType:
             * $events in QUERY_DOCUMENT. Renaming a variable means changing both this map and the
             * query text.
             */
            val FIELDS = arrayOf(
                    ResponseField.forObject(
                            "matchEvent", "matchEvent",
                            mapOf(
                                    "matchId" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "matchId"
                                    ),
                                    "radarType" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "events"
                                    )
                            ),
                            false,
                            null)
            )

            fun parse(reader: ResponseReader): Data {
                lateinit var matchEvent: MatchEvent

                reader.run {
                    // readObject yields null when the field is null or missing, and the !! then
                    // throws NullPointerException instead of building a Data with no event.
                    matchEvent = readObject(FIELDS[0]) { objectReader ->
                        MatchEvent.Parser.parse(objectReader)
                    }!!
                }
                return Data(
                        matchEvent = matchEvent
                )
            }

        }

    }

    /**
     * __typename is kept next to the fragment so that a re-marshalled object still carries the
     * concrete type name.
     */
    data class MatchEvent(
            val __typename: String,

            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)

                // The fragment marshaller writes into the same writer, so its fields land at the
                // same level as __typename rather than under a key of their own.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object Parser {
            val FIELDS = arrayOf(
                    ResponseField.forString(
                            responseName = "__typename",
                            fieldName = "__typename",
                            arguments = null,
                            optional = false,
                            conditions = null
                    ),
                    ResponseField.forString(
                            responseName = "__typename",
                            fieldName = "__typename",
                            arguments = null,
                            optional = false,
                            conditions = null
                    )
            )

            /**
             * Order matters: __typename is read first, then the same reader goes to
             * Fragments.Parser, which reads the fragment's fields from the same JSON object.
             */
            fun parse(reader: ResponseReader): MatchEvent {
                lateinit var typename: String
                lateinit var fragments: Fragments

                reader.run {
                    // __typename is required; a null value throws here and fails the whole parse.
                    typename = readString(FIELDS[0])!!

                    fragments = Fragments.Parser.parse(reader)
                }
                return MatchEvent(
                        __typename = typename,
                        fragments = fragments
                )
            }

        }
        /**
         * Wraps the single fragment spread on matchEvent; another spread in the query would become
         * another property here with its own FIELDS entry.
         */
        data class Fragments(
                val matchEventFragment: MatchEventFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(matchEventFragment.marshaller())
                }
            }

            companion object Parser {
                /**
                 * The fragment field is keyed by __typename with no type conditions attached
                 * (null), so readFragment is not restricted to particular concrete types.
                 */
                val FIELDS = arrayOf(
                        ResponseField.forFragment(
                                "__typename",
                                "__typename",
                                null
                        )
                )

                fun parse(reader: ResponseReader): Fragments {
                    lateinit var matchEventFragment: MatchEventFragment

                    reader.run {
                        // The fragment reader is handed to MatchEventFragment.invoke; if
                        // readFragment yields null, !! throws, so a matchEvent without fragment
                        // data fails the parse.
                        matchEventFragment = readFragment(FIELDS[0]) { fragmentReader ->
                            MatchEventFragment.invoke(fragmentReader)
                        }!!
                    }
                    return Fragments(
                            matchEventFragment = matchEventFragment
                    )
                }

            }

        }

    }

    /**
     * Returns the shared companion object, so every instance reports the same name.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Every other parse overload ends here; the parser drives responseFieldMapper to build Data
     * and returns it wrapped in a Response together with any GraphQL errors from the payload.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh Buffer so that the BufferedSource overload does the actual work.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used for custom scalars such as ID.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload always asks for the full query text and no persisted-query mode: false for
     * autoPersistQueries, true for withQueryDocument.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose the flags themselves; the composer decides from them whether
     * QUERY_DOCUMENT and operationId go into the body.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {
        // Example: matchId defined as ["1","2"] with events absent gives {matchId=[1, 2]}, while
        // events defined with a null value adds the key events mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (matchId.defined) {
                result["matchId"] = matchId.value
            }
            if (events.defined) {
                result["events"] = events.value
            }
            return result
        }

        // Only defined inputs are written; a defined null value is written as null.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (matchId.defined) {
                    // A null list becomes a null ListWriter, so writeList emits null for the key
                    // rather than an empty list.
                    writer.writeList(
                        "matchId",
                        matchId.value?.let { list0 ->
                            InputFieldWriter.ListWriter { listItemWriter ->
                                list0.forEach {
                                    // Each match id goes through the custom ID scalar adapter, in
                                    // line with the [ID!] type declared for $matchId.
                                    listItemWriter.writeCustom(CustomScalarType.ID, it)
                                }
                            }
                        }
                    )
                }
                // Same rule as matchId: an absent events input writes nothing, so the server sees
                // the variable as unset rather than null.
                if (events.defined) {
                    writer.writeList(
                        "events",
                        events.value?.let { list0 ->
                            InputFieldWriter.ListWriter { listItemWriter ->
                                list0.forEach {
                                    // Event names are written as plain strings, in line with
                                    // [String!] for $events; an empty list writes an empty array.
                                    listItemWriter.writeString(it)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The query text is minified once, when the companion initializes, and is shared by every
         * instance. It declares MatchEventFragment and StatPlayerFragment after the subscription,
         * while the models in this class read only __typename and the fragment spread, so any
         * change to the fragment selections must still match what MatchEventFragment reads from
         * the response.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "subscription MatchEvent(\$matchId: [ID!], \$events: [String!]) {\n" +
                    "  matchEvent(matchId: \$matchId, radarType: \$events) {\n" +
                    "    __typename\n" +
                    "    ...MatchEventFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment MatchEventFragment on statMatchTimelineEvent {\n" +
                    "  __typename\n" +
                    "  match {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "  }\n" +
                    "  event {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    unix_time\n" +
                    "    type\n" +
                    "    team\n" +
                    "    value {\n" +
                    "      __typename\n" +
                    "      ... on statPenaltyShootout {\n" +
                    "        team\n" +
                    "        status\n" +
                    "        player {\n" +
                    "          __typename\n" +
                    "          ...StatPlayerFragment\n" +
                    "        }\n" +
                    "      }\n" +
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
                    "      ... on statBreakStart {\n" +
                    "        time\n" +
                    "        period\n" +
                    "        periodType\n" +
                    "        homeScore\n" +
                    "        awayScore\n" +
                    "      }\n" +
                    "      ... on statCornerKick {\n" +
                    "        matchTime\n" +
                    "        team\n" +
                    "        player {\n" +
                    "          __typename\n" +
                    "          ...StatPlayerFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "      ... on statInjury {\n" +
                    "        matchTime\n" +
                    "        team\n" +
                    "        player {\n" +
                    "          __typename\n" +
                    "          ...StatPlayerFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "      ... on statInjuryReturn {\n" +
                    "        matchTime\n" +
                    "        team\n" +
                    "        player {\n" +
                    "          __typename\n" +
                    "          ...StatPlayerFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "      ... on statMatchEnded {\n" +
                    "        time\n" +
                    "      }\n" +
                    "      ... on statOffside {\n" +
                    "        matchTime\n" +
                    "        team\n" +
                    "        player {\n" +
                    "          __typename\n" +
                    "          ...StatPlayerFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "      ... on statPeriodStart {\n" +
                    "        period\n" +
                    "        periodType\n" +
                    "      }\n" +
                    "      ... on statShotOnTarget {\n" +
                    "        matchTime\n" +
                    "        team\n" +
                    "        player {\n" +
                    "          __typename\n" +
                    "          ...StatPlayerFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "      ... on statShotOffTarget {\n" +
                    "        matchTime\n" +
                    "        team\n" +
                    "        player {\n" +
                    "          __typename\n" +
                    "          ...StatPlayerFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "      ... on statVideoAssistantReferee {\n" +
                    "        matchTime\n" +
                    "      }\n" +
                    "    }\n" +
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
        /**
         * Fixed name that matches the subscription name MatchEvent declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MatchEvent"
            }
        }
    }


}
