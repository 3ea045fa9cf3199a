package app.teamstats

import cn.v_2
import app.comments.SeasonsByTournamentIdQuery
import app.comments.StatTeamQuery
import etalon.sports.ru.extension.checkErrors
import etalon.tribuna.com.db_module.entity.seasons.RoundEntity
import etalon.tribuna.com.db_module.entity.seasons.StatisticTeamSeasonsTablesEntity
import etalon.tribuna.com.db_module.entity.seasons.TeamSeasonsEntity
import local.SeasonsLocalDataSource
import app.tournament.mapper.TournamentDetailMapper
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient

class SeasonsDataSource(private val seasonsLocalDataSource : SeasonsLocalDataSource, private val apolloClient: ApolloClient, private val statTeamEntityMapper: TournamentDetailMapper) {

    private fun fetchStatTeamSeasons(teamId: String): v_2<TeamSeasonsEntity> =
            Rx2Apollo.from(apolloClient.query(StatTeamQuery(teamId))).u()
                .o { response ->
                    response.checkErrors()
                    // A response lacking the team fragment becomes an error naming the query,
                    // never an empty success.
                    response.data()?.statTeam?.fragments?.statTeamFragment?.let { fragment ->
                        val statTeam = statTeamEntityMapper.mapStatTeam(fragment)
                        // Season ids are compared with the home tournament season's name; no match
                        // selects position 0.
                        val selectedSeason = indexOfTeam(statTeam.seasons, fragment.homeTournamentTeamSeason?.name)
                        val seasonsStatTeam = statTeam.copy(selectedPosition = selectedSeason)
                        // The copy carrying the selected position is what gets cached and emitted.
                        seasonsLocalDataSource.saveStatTeam(seasonsStatTeam)
                        v_2.t(seasonsStatTeam)
                    } ?: v_2.l(NullPointerException("StatTeamQuery"))
                }

    private fun fetchSeasons(teamId: String, tournamentId: String): v_2<StatisticTeamSeasonsTablesEntity> =
        Rx2Apollo.from(apolloClient.query(SeasonsByTournamentIdQuery(teamId, tournamentId))).u()
            .o { response ->
                response.checkErrors()
                // A missing tournament fragment likewise becomes an error instead of an empty
                // success.
                response.data()?.statTournament?.fragments?.statTournamentFragment?.let { fragment ->
                    val seasons = statTeamEntityMapper.mapStatistics(fragment)
                    seasonsLocalDataSource.saveSeasons(seasons)
                    v_2.t(seasons)
                } ?: v_2.l(NullPointerException("GetSeasonsByTournamentIdQuery"))
            }

    private fun getStatTeamSeasonsLocal(teamId: String): v_2<TeamSeasonsEntity> =
        seasonsLocalDataSource.getStatTeam(teamId)

    /**
     * Cached tables are read by tournament id only; the team id plays no part in this lookup.
     */
    private fun getSeasonsLocalByTournament(tournamentId: String): v_2<StatisticTeamSeasonsTablesEntity> =
        seasonsLocalDataSource.getSeasonsByTournament(tournamentId)

    // Loads from the network and caches the result; on error falls back to the local copy.
    fun getSeasonsTables(teamId: String, tournamentId: String): v_2<StatisticTeamSeasonsTablesEntity> =
       fetchSeasons(teamId, tournamentId).w { getSeasonsLocalByTournament(tournamentId) }

    // Loads from the network and caches the result; on error falls back to the local copy.
    fun getStatisticTeamSeasons(teamId: String): v_2<TeamSeasonsEntity> =
        fetchStatTeamSeasons(teamId).w { getStatTeamSeasonsLocal(teamId) }

    // Position of the first season whose id matches, or 0 when none does.
    private fun indexOfTeam(list: List<RoundEntity>, teamName: String?): Int {
        val index = list.indexOfFirst {
            teamName == it.id
        }
        // For season ids [a, b, c] and name "b" this gives 1; for "x" it gives 0, the first
        // season.
        return if (index != -1) index else 0
    }
}
