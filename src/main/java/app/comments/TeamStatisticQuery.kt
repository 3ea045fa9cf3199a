/*
 * Builds and parses a GraphQL query that fetches statistics for the single team whose id is passed
 * to the constructor. That id is the query's only variable. It is written into request bodies
 * through the variables object, and the four parse overloads all end in
 * SimpleOperationResponseParser. On parsing, responseFieldMapper hands the reader to Data.map,
 * which calls StatTeam.map, then Fragments.map, then TeamStatFragment. The marshallers walk the
 * same chain in reverse. Instances compare and hash by id alone.
 */
package app.comments

import app.fragments.TeamStatFragment
import app.community.CustomScalarType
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
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

class TeamStatisticQuery(val id: String) : Query<TeamStatisticQuery.Data, TeamStatisticQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {

                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // Written through the ID custom scalar so the value passes through the adapter
                    // registered for that type. The key "id" must match the $id declared in QUERY.
                    writer.writeCustom("id", CustomScalarType.ID, id)
                }
            }
        }

        override fun valueMap(): MutableMap<String, Any> {
            // Builds a fresh map on each call with the single entry. For example, id "42" yields
            // {"id" = "42"}.
            val valueMap = mutableMapOf<String, Any>()
            valueMap["id"] = id
            return valueMap
        }
    }

    /**
     * The response parser calls this mapper to turn the top-level data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {

            override fun map(responseReader: ResponseReader): Data {
                return Data.map(responseReader)
            }
        }
    }

    override fun queryDocument(): String = QUERY

    /**
     * The ByteString overloads copy the bytes into an okio Buffer and delegate here. The overloads
     * without adapters pass ScalarTypeAdapters.DEFAULT. Every path reaches
     * SimpleOperationResponseParser.parse with this operation.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for withOptimization and true for withObjectNulls. The result matches calling
     * the three-argument overload with those values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        withOptimization: Boolean,
        withObjectNulls: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, withOptimization, withObjectNulls, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns a fixed string that does not vary with id.
     */
    override fun operationId(): String = "c42562d167874182ca5b62996923dc01fe39268556e83983faa0e0c844b1daf6"

    /**
     * Returns data unchanged because the query's data type and its wrapped type are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Only id takes part in equality, so two queries with the same id are equal. They also share a
     * hashCode, which keeps equals and hashCode consistent for use as map or cache keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TeamStatisticQuery) {
            return false
        } else {
            if (id != other.id) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "TeamStatisticQuery(id=$id)"
    }

    /**
     * stat_team is nullable because its ResponseField is declared optional. A null object in the
     * response therefore produces Data(null) rather than an error.
     */
    data class Data(val stat_team: StatTeam?) : Operation.Data {

            companion object {

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forObject("stat_team", "stat_team", mapOf("id" to mapOf("kind" to "Variable",
                                "variableName" to "id")), true, null)
                )

                public fun map(responseReader: ResponseReader): Data {
                    // The lambda receives a reader positioned inside the stat_team object and
                    // builds StatTeam from it.
                    val stat_team = responseReader.readObject<StatTeam>(RESPONSE_FIELDS[0]) { reader ->
                        StatTeam.map(reader)
                    }
                    return Data(stat_team)
                }
            }

            override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {

                override fun marshal(writer: ResponseWriter) {
                    // Writes stat_team's marshaller, or null when stat_team is null, so that a
                    // null field round-trips as null.
                    writer.writeObject(RESPONSE_FIELDS[0], stat_team?.marshaller())
                }

            }
        }

    /**
     * Holds the object's __typename plus its fragment data. Both are read from the same object
     * level.
     */
    data class StatTeam(val __typename: String, val fragments: Fragments) {

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            public fun map(responseReader: ResponseReader): StatTeam {
                // The field is declared non-optional, and the !! throws a NullPointerException if
                // the reader still returns null.
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                // Reads from the same responseReader rather than a nested one, because the
                // fragment's fields sit beside __typename inside the stat_team object.
                val fragments = StatTeam.Fragments.map(responseReader)

                return StatTeam(__typename, fragments)
            }
        }

        public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes __typename first, then lets the fragment write its fields into the same
                // writer. This mirrors the order used in map.
                writer.writeString(RESPONSE_FIELDS[0], this@StatTeam.__typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val teamStatFragment: TeamStatFragment) {

            companion object {

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                public fun map(responseReader: ResponseReader): Fragments {
                    // TeamStatFragment.invoke builds the fragment from the reader. The !! makes a
                    // null result throw instead of producing a Fragments without data.
                    val teamStatFragment = responseReader.readFragment<TeamStatFragment>(RESPONSE_FIELDS[0]) { reader ->
                        TeamStatFragment.invoke(reader)
                    }!!
                    return Fragments(teamStatFragment)
                }
            }

            public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // All fragment fields are serialized by TeamStatFragment's own marshaller.
                    writer.writeFragment(teamStatFragment.marshaller)
                }
            }
        }

    }

    companion object {

        private val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name in QUERY.
            override fun name(): String = "TeamStatisticQuery"
        }

        /**
         * Inside the raw string, ${"$"} emits a literal dollar sign, so the server receives $id.
         * That variable is used twice: as the stat_team argument and inside the list passed as
         * idTeams to teamStanding. trimIndent runs before minify. TeamStatFragment, SideFragment
         * and LogoFragment are defined in the same document, because the spreads in the query and
         * in the fragments refer to them by name.
         */
        private val QUERY: String = QueryDocumentMinifier.minify("""
    query TeamStatisticQuery(${"$"}id: ID!) {
      stat_team(id: ${"$"}id) {
        __typename
        ... TeamStatFragment
      }
    }
    fragment TeamStatFragment on statTeam {
      __typename
      id
      currentTournaments {
        __typename
        type
        currentSeason {
          __typename
          id
          name
          tournament {
            __typename
            id
          }
          teamStanding(idTeams: [${"$"}id]) {
            __typename
            total {
              __typename
              rank
              groupName
            }
          }
        }
      }
      lastFive {
        __typename
        match {
          __typename
          id
          winner
          home {
            __typename
            ... SideFragment
          }
          away {
            __typename
            ... SideFragment
          }
        }
      }
      roster(achievements: [TOP_ASSIST, TOP_SCORER, TOUGH_GUY]) {
        __typename
        career {
          __typename
          player {
            __typename
            id
            name
            firstName
            lastName
            avatar {
              __typename
              ... LogoFragment
            }
          }
        }
        achievements {
          __typename
          type
          value {
            __typename
            ... on statTopScorer {
              goals
            }
            ... on statTopAssist {
              assists
            }
            ... on statToughGuy {
              redCards
              yellowCards
            }
          }
        }
        stat {
          __typename
          matchesPlayed
        }
      }
    }
    fragment SideFragment on statTeamMatch {
      __typename
      team {
        __typename
        id
        name
        logo {
          __typename
          ... LogoFragment
        }
        kit {
          __typename
          ... LogoFragment
        }
      }
    }
    fragment LogoFragment on statPic {
      __typename
      main
    }
""".trimIndent())
    }
}
