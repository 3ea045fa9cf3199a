package app.comments

import app.community.CustomScalarType
import app.fragments.FullTeamInfoFragment

data class GetTeamCurrentSeasonMatchListQuery(val teamId: String) :
    v.p_2<GetTeamCurrentSeasonMatchListQuery.Data, GetTeamCurrentSeasonMatchListQuery.Data, v.n_2.c_2> {
    /**
     * The data is returned unchanged, so the wrapped and result types are the same Data.
     */
    override fun a(data: Data) = data
    /**
     * This field is JVM-transient. Its only state is teamId, read from the enclosing query.
     */
    @Transient
    private val variables = object : v.n_2.c_2 {
        override fun c(): MutableMap<String, Any> {
            // A new map is built on every call, so changes a caller makes to the returned map
            // don't carry into later calls.
            val map = mutableMapOf<String, Any>()
            map["teamId"] = teamId
            return map
        }

        override fun b(): x.f_2 =
            VariablesMarshaller(this@GetTeamCurrentSeasonMatchListQuery)
    }

    override fun name(): v.o_2 =
        OPERATION_NAME

    override fun c(): String =
        QUERY_DOCUMENT

    override fun b(): x.m_2<Data> =
        TeamMatchesResponseMapper()

    override fun e(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: v.t_2): okio.ByteString =
        x.h_2.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun f(): v.n_2.c_2 =
        variables

        override fun d(): String =
            OPERATION_ID

        companion object {
            private const val OPERATION_ID: String = "2a7b1527adceedb611ec7dc354e8aa2de97c51f1d59f97ab845bf23c998976a8"

            /**
             * `${"$"}` puts a literal dollar sign in this raw string, since a bare `$teamId` would
             * be read as Kotlin interpolation. The same teamId fills both stat_team(id:) and
             * matches(idTeam:), so only that team's matches come back.
             */
            private val QUERY_DOCUMENT: String = x.k_2.a("""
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

            private val OPERATION_NAME: v.o_2 =
                object : v.o_2 {
                    override fun name(): String =
                        "GetTeamCurrentSeasonMatchListQuery"
                }
        }

        class VariablesMarshaller(private val query: GetTeamCurrentSeasonMatchListQuery) :
            x.f_2 {
            override fun a(writer: x.g_2) {
                // This is sent as CustomScalarType.ID to match the declared `ID!` type of
                // `$teamId`.
                writer.g("teamId", CustomScalarType.ID, query.teamId)
            }
        }

        data class Data(val stat_team: Stat_team?) : v.n_2.b {

            companion object {
                /**
                 * The "id" argument is bound to the variable "teamId", matching `stat_team(id:
                 * $teamId)` in the document and the key put in the variables map.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    v.r_2.h(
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
                 * stat_team is nullable here, so a response without that team still yields a Data.
                 */
                fun read(reader: x.o_2): Data {
                    return Data(
                        stat_team = reader.f(RESPONSE_FIELDS[0]) { reader1: x.o_2 ->
                            Stat_team.read(reader1)
                        }
                    )
                }
            }

            override fun a(): x.n_2 {
                return object : x.n_2 {
                    /**
                     * A null stat_team is passed on as null instead of being skipped, because Data
                     * allows it to be absent.
                     */
                    override fun a(writer: x.p_2) {
                        val field = RESPONSE_FIELDS[0]

                        writer.h(
                            field, stat_team?.marshaller()
                        )
                    }
                }
            }
        }

        data class Stat_team(
            val __typename: String,
            val fragments: Fragments
        ) {

            companion object {
                /**
                 * Only index 0 is read and written in this class.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    v.r_2.i("__typename", "__typename", null, false, null),
                    v.r_2.i("__typename", "__typename", null, false, null)
                )

                /**
                 * `__typename` is read first, then the fragment from the same reader. A missing
                 * `__typename` throws at `!!`.
                 */
                fun read(reader: x.o_2): Stat_team {
                    return Stat_team(
                        __typename = reader.a(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.read(reader)
                    )
                }
            }

            fun marshaller(): x.n_2 {
                return object : x.n_2 {
                    override fun a(writer: x.p_2) {
                        val field = RESPONSE_FIELDS[0]

                        // `__typename` is written before the fragment fields, the same order
                        // read() consumes them.
                        writer.d(field, __typename)
                        fragments.marshaller().a(writer)
                    }
                }
            }

            data class Fragments(val fullTeamInfoFragment: FullTeamInfoFragment) {

                companion object {
                    private val RESPONSE_FIELDS = arrayOf(
                        v.r_2.e("__typename", "__typename", null)
                    )

                    fun read(reader: x.o_2): Fragments {
                        // The fragment must be present, because `first!!` throws on null rather
                        // than building Fragments without it.
                        val first = reader.e(RESPONSE_FIELDS[0]) { reader1: x.o_2 ->
                            FullTeamInfoFragment.read(reader1)
                        }
                        return Fragments(
                            fullTeamInfoFragment = first!!
                        )
                    }
                }

                fun marshaller(): x.n_2 {
                    return object : x.n_2 {
                        override fun a(writer: x.p_2) {
                            writer.b(fullTeamInfoFragment.f())
                        }
                    }
                }

            }

        }

        class TeamMatchesResponseMapper : x.m_2<Data> {

            override fun a(reader: x.o_2): Data {
                return Data.read(reader)
            }
        }
    }
