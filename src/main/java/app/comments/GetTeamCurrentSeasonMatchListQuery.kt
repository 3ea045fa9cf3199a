/*
 * Defines a GraphQL query that fetches one team by id, together with the current season of its
 * home tournament and, for each of its current tournaments, the current season's matches filtered
 * by the same team id. The query value carries only teamId; that id goes into the request through
 * the variables object and VariablesMarshaller. A response is parsed by handing the stream to
 * SimpleOperationResponseParser, which calls responseFieldMapper(). That leads through
 * TeamMatchesResponseMapper, Data.read, Stat_team.read and Fragments.read down to
 * FullTeamInfoFragment.map. The marshaller() methods walk the same chain in reverse to write a
 * parsed Data back out.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.FullTeamInfoFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because variables is declared in the body and not the constructor, the generated equals,
 * hashCode and copy depend on teamId alone.
 */
data class GetTeamCurrentSeasonMatchListQuery(val teamId: String) :
    com.apollographql.apollo.api.Query<GetTeamCurrentSeasonMatchListQuery.Data, GetTeamCurrentSeasonMatchListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Data is both the raw and the wrapped result type here, so wrapping returns the parsed value
     * unchanged.
     */
    override fun wrapData(data: Data?) = data
    @Transient
    private val variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // A new map is built on every call, so callers that mutate the returned map do not change
        // later results.
        override fun valueMap(): MutableMap<String, Any> {
            val map = mutableMapOf<String, Any>()
            map["teamId"] = teamId
            return map
        }

        // Writing the variables into a request goes through VariablesMarshaller rather than
        // valueMap, so teamId is sent as the ID custom scalar.
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller =
            VariablesMarshaller(this@GetTeamCurrentSeasonMatchListQuery)
    }

    override fun name(): com.apollographql.apollo.api.OperationName =
        OPERATION_NAME

    override fun queryDocument(): String =
        QUERY_DOCUMENT

    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> =
        TeamMatchesResponseMapper()

    /**
     * The parser reads the JSON stream and uses this query's responseFieldMapper to build Data,
     * returning it inside a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so the BufferedSource overload can do the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Convenience overload that falls back to the default scalar adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersist is false and withQueryDocument is true, so the body always carries the full
     * query text and not only the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * This overload lets a caller choose persisted-query behaviour and whether to include the
     * document, instead of the fixed false/true above.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
        com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun variables(): com.apollographql.apollo.api.Operation.Variables =
        variables

        /**
         * Returns the fixed OPERATION_ID constant; it does not change with teamId.
         */
        override fun operationId(): String =
            OPERATION_ID

        companion object {
            private const val OPERATION_ID: String = "2a7b1527adceedb611ec7dc354e8aa2de97c51f1d59f97ab845bf23c998976a8"

            /**
             * ${"$"} places a literal dollar sign in the Kotlin raw string, so GraphQL sees
             * $teamId. The same variable feeds both stat_team(id:) and matches(idTeam:). The text
             * is trimmed of indentation and then minified before it is sent.
             */
            private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("""
            query GetTeamCurrentSeasonMatchListQuery(${"$"}teamId: ID!) {
              stat_team(id: ${"$"}teamId) {
                __typename
                ...FullTeamInfoFragment
              }
            }
            fragment FullTeamInfoFragment on statTeam {
              __typename
              id
              homeTournament {
                __typename
                currentSeason {
                  __typename
                  id
                }
              }
              currentTournaments {
                __typename
                id
                currentSeason {
                  __typename
                  id
                  matches(idTeam: ${"$"}teamId) {
                    __typename
                    ...StatMatchFragment
                  }
                }
              }
            }
            fragment StatMatchFragment on statMatch {
              __typename
              id
              matchStatus
              currentMinute
              scheduledAtStamp
              home {
                __typename
                ...StatTeamMatchFragment
              }
              away {
                __typename
                ...StatTeamMatchFragment
              }
              season {
                __typename
                ...StatSeasonChildFragment
              }
              bettingOdds {
                __typename
                ...BettingMatchOddsEntryFragment
              }
            }
            fragment StatTeamMatchFragment on statTeamMatch {
              __typename
              team {
                __typename
                ...StatTeamChildFragment
              }
              score
              penaltyScore
            }
            fragment StatTeamChildFragment on statTeam {
              __typename
              id
              name
              logo {
                __typename
                main
              }
              kit {
                __typename
                main
              }
              lastFive {
                __typename
                pointsDiff
              }
            }
            fragment StatSeasonChildFragment on statSeason {
              __typename
              id
              name
              tournament {
                __typename
                ...TournamentSeasonMatchFramgnet
              }
            }
            fragment TournamentSeasonMatchFramgnet on statTournament {
              __typename
              name
              country {
                __typename
                picture(productType: TRIBUNA, format: PNG) {
                  __typename
                  main
                }
              }
            }
            fragment BettingMatchOddsEntryFragment on BettingMatchOddsEntry {
              __typename
              hxa {
                __typename
                ...BettingMatchOdsHXAFramgent
              }
            }
            fragment BettingMatchOdsHXAFramgent on BettingMatchOddsHXA {
              __typename
              h
              x
              a
            }
            """.trimIndent())

            /**
             * The reported name is identical to the operation name declared inside QUERY_DOCUMENT.
             */
            private val OPERATION_NAME: com.apollographql.apollo.api.OperationName =
                object : com.apollographql.apollo.api.OperationName {
                    override fun name(): String =
                        "GetTeamCurrentSeasonMatchListQuery"
                }
        }

        /**
         * The only variable written is teamId, and it is typed as CustomScalarType.ID so that the
         * scalar adapters can encode it.
         */
        class VariablesMarshaller(private val query: GetTeamCurrentSeasonMatchListQuery) :
            com.apollographql.apollo.api.internal.InputFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                writer.writeCustom("teamId", CustomScalarType.ID, query.teamId)
            }
        }

        /**
         * stat_team is nullable because its response field is declared optional, so a missing or
         * null team gives a Data with stat_team null instead of a failure.
         */
        data class Data(val stat_team: Stat_team?) : com.apollographql.apollo.api.Operation.Data {

            companion object {
                /**
                 * The argument map marks id as the variable teamId, so field arguments (and cache
                 * keys built from them) resolve per team instead of to a fixed value.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forObject(
                        "stat_team",
                        "stat_team",
                        mapOf(
                            "id" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "teamId"
                            )
                        ),
                        true,
                        null
                    )
                )

                /**
                 * readObject runs the lambda on a nested reader positioned on the stat_team
                 * object; when that value is null the lambda is not used and stat_team becomes
                 * null.
                 */
                fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                    return Data(
                        stat_team = reader.readObject(RESPONSE_FIELDS[0]) { reader1: com.apollographql.apollo.api.internal.ResponseReader ->
                            Stat_team.read(reader1)
                        }
                    )
                }
            }

            /**
             * When stat_team is null a null marshaller is passed, so the writer records the field
             * as null.
             */
            override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        val field = RESPONSE_FIELDS[0]

                        writer.writeObject(
                            field, stat_team?.marshaller()
                        )
                    }
                }
            }
        }

        /**
         * Only __typename is read as a plain field; every other team field is reached through
         * fragments.
         */
        data class Stat_team(
            val __typename: String,
            val fragments: Fragments
        ) {

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                    com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
                )

                /**
                 * The !! makes parsing throw if the response omits __typename, since the field is
                 * declared non-optional.
                 */
                fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Stat_team {
                    return Stat_team(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.read(reader)
                    )
                }
            }

            /**
             * The typename is written first, and the fragment marshaller then writes its fields
             * into the same object without opening a nested level.
             */
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        val field = RESPONSE_FIELDS[0]

                        writer.writeString(field, __typename)
                        fragments.marshaller().marshal(writer)
                    }
                }
            }

            /**
             * Holds the single fragment this selection spreads, reusing FullTeamInfoFragment's own
             * parsing and writing.
             */
            data class Fragments(val fullTeamInfoFragment: FullTeamInfoFragment) {

                companion object {
                    private val RESPONSE_FIELDS = arrayOf(
                        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                    )

                    /**
                     * readFragment hands FullTeamInfoFragment.map the same object's fields. The !!
                     * below throws if the fragment comes back null.
                     */
                    fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                        val first = reader.readFragment(RESPONSE_FIELDS[0]) { reader1: com.apollographql.apollo.api.internal.ResponseReader ->
                            FullTeamInfoFragment.map(reader1)
                        }
                        return Fragments(
                            fullTeamInfoFragment = first!!
                        )
                    }
                }

                fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                            // writeFragment lets the fragment's marshaller add its fields to the
                            // current object.
                            writer.writeFragment(fullTeamInfoFragment.marshaller())
                        }
                    }
                }

            }

        }

        /**
         * This is the entry point the response parser uses; it simply starts reading at the root
         * Data object.
         */
        class TeamMatchesResponseMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {

            override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data.read(reader)
            }
        }
    }
