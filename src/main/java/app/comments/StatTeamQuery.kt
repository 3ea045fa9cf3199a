/*
 * Builds and parses a GraphQL query that fetches one team by teamId and reads it through
 * StatTeamFragment. The teamId given to the constructor reaches the request in two ways. The
 * variables object writes it into the body and gives it to valueMap, and the stat_team field
 * descriptor refers to it by name. Outgoing, composeRequestBody hands the query to
 * OperationRequestBodyComposer. Incoming, the parse overloads go through
 * SimpleOperationResponseParser and StatTeamResponseMapper, which build Data, then Stat_team, then
 * Fragments from one reader. The marshallers write them back in the same order.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.StatTeamFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * Only teamId is in the primary constructor, so data-class equals, hashCode and copy look at
 * teamId alone.
 */
data class StatTeamQuery(
    val teamId: String,
) : Query<StatTeamQuery.Data, StatTeamQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // teamId is written as the ID custom scalar, so its type matches the $teamId: ID!
        // declaration in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("teamId", CustomScalarType.ID, teamId)
        }

        // A new map is built on each call, and it holds the one key "teamId"; for example, teamId
        // "42" gives {"teamId" to "42"}.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["teamId"] = teamId
            return result
        }
    }

    /**
     * A new mapper is returned on each call; it keeps no state, and the variables come from this
     * query, not from the mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = StatTeamResponseMapper()

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The other three parse overloads end here, so response handling for this query is decided in
     * this one call.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the source-based overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses fixed flags: automatic persisted queries off and the full query text included, with
     * teamId taken from variables().
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's flags through unchanged, so the caller decides whether the query text is
     * sent.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is already the wrapped type, so it is returned as it is.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    companion object {
        /**
         * A fixed string returned by operationId() for the request body composer.
         */
        const val OPERATION_ID: String =
            "42889ee5c23e5e581510f0c07f2dbfa9f86d18c891d109776a88bc6cf8875509"

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string. $teamId is used twice: as the
         * stat_team id and, inside StatSeasonFragment, as the single item in the idTeams list.
         * Both fragments sit in the same string because the query spreads StatTeamFragment, which
         * spreads StatSeasonFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query StatTeamQuery(${'$'}teamId: ID!) {
          |  stat_team(id: ${'$'}teamId) {
          |    __typename
          |    ... StatTeamFragment
          |  }
          |}
          |fragment StatTeamFragment on statTeam {
          |  __typename
          |  id
          |  homeTournament {
          |    __typename
          |    id
          |  }
          |  homeTournamentTeamSeason {
          |    __typename
          |    name
          |    seasons {
          |      __typename
          |      ... StatSeasonFragment
          |    }
          |  }
          |  teamSeasons {
          |    __typename
          |    name
          |    seasons {
          |      __typename
          |      ... StatSeasonFragment
          |    }
          |  }
          |}
          |fragment StatSeasonFragment on statSeason {
          |  __typename
          |  id
          |  name
          |  shortName
          |  year
          |  tournament {
          |    __typename
          |    id
          |  }
          |  teamStanding(idTeams: [${'$'}teamId]) {
          |    __typename
          |    total {
          |      __typename
          |      groupName
          |    }
          |  }
          |}
        """.trimMargin()
        )

        /**
         * name() returns this shared object; the name string matches the name of the query in the
         * document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "StatTeamQuery"
            }
        }
    }

    data class Stat_team(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * __typename is written first, then the fragment writes its fields into the same writer,
         * in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val statTeamFragment: StatTeamFragment,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(statTeamFragment.marshaller())
            }

            companion object {
                /**
                 * A fragment field with no type conditions, used only as the key for readFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )

                /**
                 * The !! turns a null fragment result into a NullPointerException instead of a
                 * Stat_team with no fragment.
                 */
                operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
                    statTeamFragment = responseReader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        StatTeamFragment.map(responseReader)
                    }!!,
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

            /**
             * Reads __typename (the !! throws if it is absent), then hands the same reader to
             * Fragments, so both values come from the same stat_team object.
             */
            operator fun invoke(responseReader: ResponseReader): Stat_team = Stat_team(
                __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(responseReader),
            )
        }
    }

    data class Data(
        val stat_team: Stat_team?,
    ) : Operation.Data {
        /**
         * A team that is not found leaves stat_team null, and the field is then written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], stat_team?.marshaller())
        }

        companion object {
            /**
             * The arguments map describes the id argument as the teamId variable, mirroring
             * stat_team(id: $teamId) in the document; the true flag lets the field be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "stat_team", "stat_team", mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "teamId"
                        )
                    ), true, null
                ),
            )

            /**
             * readObject calls the lambda only when stat_team is present; otherwise Data holds
             * null.
             */
            operator fun invoke(responseReader: ResponseReader): Data = Data(
                stat_team = responseReader.readObject(RESPONSE_FIELDS[0]) { responseReader ->
                    Stat_team(responseReader)
                },
            )
        }
    }

    /**
     * The entry point used by responseFieldMapper(); it maps the whole "data" object in one call.
     */
    class StatTeamResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }
}
