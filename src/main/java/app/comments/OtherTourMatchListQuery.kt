/*
 * Defines an Apollo GraphQL query that fetches one stat match by an optional ID and maps the reply
 * into typed objects. The query object supplies the minified query text, the operation name, the
 * operation id and a Variables object, and OperationRequestBodyComposer combines these into a
 * request body. To read a reply, SimpleOperationResponseParser calls responseFieldMapper, and
 * mapping then runs Data.map, Stat_match.map, Fragments.map and finally
 * OtherMatchStatMatchFragmentMapper. The marshallers walk the same nesting in the other direction
 * to write a Data back out. Query equality depends on matchId alone, and the nested classes
 * compare by their field values.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.OtherMatchStatMatchFragment
import app.fragments.OtherMatchStatMatchFragment.OtherMatchStatMatchFragmentMapper
import kotlin.jvm.Transient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * matchId defaults to Input.absent(), so a query built with no argument leaves the variable out of
 * the request instead of sending it, and stat_match(id: $matchId) then runs without an id value.
 */
class OtherTourMatchListQuery(
    matchId: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent()
) : com.apollographql.apollo.api.Query<OtherTourMatchListQuery.Data, OtherTourMatchListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

    val matchId: com.apollographql.apollo.api.Input<String> = matchId

    /**
     * Transient tells Java serialization to skip this field, which holds an anonymous object bound
     * to the enclosing query.
     */
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {

        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                    // The defined check separates an absent input from one set to null: an Input
                    // built from a null value is defined and is written as an explicit null, while
                    // Input.absent() writes nothing. The value goes through the ID custom scalar,
                    // so the scalar adapters passed in decide how it is encoded.
                    if (this@OtherTourMatchListQuery.matchId.defined) {
                        writer.writeCustom("matchId", CustomScalarType.ID, this@OtherTourMatchListQuery.matchId.value)
                    }
                }
            }
        }

        // Follows the same rule as marshal, adding the key only when the input is defined. For
        // example, Input.absent() gives an empty map, and an input set to "42" gives {matchId=42}.
        // LinkedHashMap keeps the keys in insertion order.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = LinkedHashMap<String, Any?>()
            if (this@OtherTourMatchListQuery.matchId.defined) {
                valueMap.put("matchId", this@OtherTourMatchListQuery.matchId.value)
            }

            return valueMap
        }
    }

    /**
     * The response parser uses this mapper as the entry point that turns the root of the reply
     * into Data.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return OtherTourMatchListQuery.Data.map(responseReader)
            }
        }
    }

    override fun queryDocument(): String {
        return OtherTourMatchListQuery.QUERY_DOCUMENT
    }

    /**
     * Every parse overload ends up here: ByteString inputs are first wrapped in an okio Buffer,
     * and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersist false and withQueryDocument true, so this body carries the full
     * QUERY_DOCUMENT text instead of relying on the operation id alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): com.apollographql.apollo.api.Operation.Variables {
        return variables
    }

    override fun name(): com.apollographql.apollo.api.OperationName {
        return OPERATION_NAME
    }

    /**
     * This fixed id names the operation when a request is composed with autoPersist true, through
     * the three-argument composeRequestBody.
     */
    override fun operationId(): String {
        return "7f1b161e37a0a627da01cde563d3c13ffc90d6636da7212fb33ab29d46aa6bc3"
    }

    /**
     * Two queries are equal when their matchId inputs are equal, and hashCode uses the same single
     * value, so the two methods stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OtherTourMatchListQuery) {
            return false
        } else {
            if (matchId != other.matchId) {
                return false
            }
            return true
        }
    }

    /**
     * Data is both the raw and the wrapped type here, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun hashCode(): Int {
        return matchId.hashCode()
    }

    override fun toString(): String {
        return "OtherTourMatchListQuery(matchId=" + matchId + ")"
    }

    /**
     * Root of the reply. statMatch is nullable because the schema field is declared optional, and
     * a null reply maps to a Data with no match.
     */
    class Data(statMatch: Stat_match?) : com.apollographql.apollo.api.Operation.Data {

        val statMatch: Stat_match? = statMatch

        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // When statMatch is null, the marshaller passed to writeObject is null, and
                    // stat_match is written as null.
                    val responseField = Data.fields[0]
                    val statMatchValue = this@Data.statMatch
                    writer.writeObject(responseField, (statMatchValue?.marshaller))
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            } else {
                if (statMatch != other.statMatch) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            return statMatch?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(stat_match=" + statMatch + ")"
        }

        companion object {

            /**
             * The arguments map tells Apollo to fill the id argument from the variable matchId.
             * The true flag marks the field as optional, which is what lets Data.statMatch be
             * null.
             */
            val fields: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject("stat_match", "stat_match", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
            )


            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                // The lambda only builds a Stat_match when the reply holds an object for
                // stat_match, and it receives a reader scoped to that object.
                return Data(reader.readObject(Data.fields[0]) { reader ->
                    Stat_match.map(reader)
                })
            }
        }
    }

    class Stat_match(__typename: String, fragments: Fragments) {

        val __typename: String = __typename
        val fragments: Fragments = fragments

        companion object {

            val fields: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null))


            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Stat_match {
                // __typename is declared non-optional, so the !! expects the server to send it.
                // Fragments.map reads from this same reader, because the fragment fields sit at
                // the same level as __typename.
                return Stat_match(reader.readString(Stat_match.fields[0])!!, Stat_match.Fragments.map(reader))
            }
        }


        /**
         * Each access builds a new marshaller. It writes __typename and then hands the same writer
         * to the fragment marshaller, so the fragment's fields are written into this same object
         * and not nested under a new key.
         */
        val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
            get() {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        writer.writeString(Stat_match.fields[0], __typename)
                        this@Stat_match.fragments.marshaller.marshal(writer)
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Stat_match) {
                return false
            } else {
                if (__typename != other.__typename) {
                    return false
                }

                if (fragments != other.fragments) {
                    return false
                }

                return true
            }
        }

        /**
         * Combines both fields with the usual factor of 31, matching the two fields that equals
         * compares.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat_match(__typename=" + __typename + ", fragments=" + fragments + ")"
        }

        /**
         * Holds the OtherMatchStatMatchFragment spread that the query applies to stat_match.
         */
        class Fragments(otherMatchStatMatchFragment: OtherMatchStatMatchFragment) {

            val otherMatchStatMatchFragment: OtherMatchStatMatchFragment = otherMatchStatMatchFragment

            val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                get() {
                    return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                            writer.writeFragment(otherMatchStatMatchFragment.marshaller())
                        }
                    }
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else if (other !is Fragments) {
                    return false
                } else {
                    if (otherMatchStatMatchFragment != other.otherMatchStatMatchFragment) {
                        return false
                    }

                    return true
                }
            }

            override fun hashCode(): Int {
                return otherMatchStatMatchFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(otherMatchStatMatchFragment=" + otherMatchStatMatchFragment + ")"
            }

            companion object {

                /**
                 * The fragment field is keyed on __typename with no arguments, so readFragment
                 * works against the current stat_match object.
                 */
                val fields: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null))


                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    // The result is forced non-null, so if readFragment returns null, this throws
                    // a NullPointerException instead of producing a Fragments without its
                    // fragment.
                    val otherMatchStatMatchFragment = reader.readFragment(Stat_match.Fragments.fields[0]) { reader ->
                            OtherMatchStatMatchFragmentMapper().map(reader)
                        }!!
                    return Stat_match.Fragments(otherMatchStatMatchFragment)
                }
            }
        }
    }

    companion object {

        /**
         * Minified once, when the companion is initialised. The text includes every fragment the
         * mappers depend on, and the events field is limited to the score_change radar type, so
         * changing a field here needs a matching change in the fragment mappers.
         */
        val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query OtherTourMatchList(\$matchId: ID) {\n  stat_match(id: \$matchId) {\n    __typename\n    ...OtherMatchStatMatchFragment\n  }\n}\nfragment OtherMatchStatMatchFragment on statMatch {\n  __typename\n  id\n  tournamentRound {\n    __typename\n    number\n  }\n  tourMatches {\n    __typename\n    ...OtherMatchTourMatchesFragment\n  }\n}\nfragment OtherMatchTourMatchesFragment on statMatch {\n  __typename\n  id\n  matchStatus\n  scheduledAtStamp\n  currentMinute\n  home {\n    __typename\n    score\n    penaltyScore\n    team {\n      __typename\n      ...StatTeamChildFragment\n    }\n  }\n  away {\n    __typename\n    score\n    penaltyScore\n    team {\n      __typename\n      ...StatTeamChildFragment\n    }\n  }\n  events(radarType: [\"score_change\"]) {\n    __typename\n    id\n    periodType\n    unix_time\n    value {\n      __typename\n      ... on statScoreChange {\n        ...StatScoreChangeFragment\n      }\n    }\n  }\n}\nfragment StatTeamChildFragment on statTeam {\n  __typename\n  id\n  name\n  logo {\n    __typename\n    main\n  }\n  kit {\n    __typename\n    main\n  }\n  lastFive {\n    __typename\n    pointsDiff\n  }\n}\nfragment StatScoreChangeFragment on statScoreChange {\n  __typename\n  period\n  matchTime\n  team\n  goalScorer {\n    __typename\n    ... StatPlayerFragment\n  }\n  assist {\n    __typename\n    ... StatPlayerFragment\n  }\n}\nfragment StatPlayerFragment on statPlayer {\n  __typename\n  id\n  firstName\n  lastName\n  avatar {\n    __typename\n    main\n  }\n  careers {\n    __typename\n    team {\n      __typename\n      id\n      type\n    }\n    active\n  }\n}")

        /**
         * Shared instance returned by name(). Its value matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {

            override fun name(): String {
                return "OtherTourMatchList"
            }
        }
    }

}
