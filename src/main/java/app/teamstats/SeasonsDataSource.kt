/*
 * Fetches a team's season list and a tournament's season tables over GraphQL through Apollo, maps
 * each response into entities, and caches them in the local source before emitting. Each public
 * method wraps its private fetch. Any network error, GraphQL error or missing data is then
 * replaced by the cached copy for the same team or tournament.
 */
package app.teamstats

import io.reactivex.Single
import app.comments.SeasonsByTournamentIdQuery
import app.comments.StatTeamQuery
import etalon.sports.ru.extension.checkErrors
import app.tournament.entity.RoundEntity
import app.tournament.entity.SeasonsEntity as StatisticTeamSeasonsTablesEntity
import app.tournament.entity.TeamSeasonsEntity
import local.SeasonsLocalDataSource
import app.tournament.mapper.TournamentDetailMapper
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient

class SeasonsDataSource(private val seasonsLocalDataSource : SeasonsLocalDataSource, private val apolloClient: ApolloClient, private val statTeamEntityMapper: TournamentDetailMapper) {

    /**
     * singleOrError turns the Apollo observable into a Single that errors if it completes without
     * a value or emits more than one.
     */
    private fun fetchStatTeamSeasons(teamId: String): Single<TeamSeasonsEntity> =
            Rx2Apollo.from(apolloClient.query(StatTeamQuery(teamId))).singleOrError()
                .flatMap { response ->
                    response.checkErrors()
                    // A null anywhere along the data path ends in an error rather than an empty
                    // result, so the caller's cache fallback takes over; an exception thrown by
                    // checkErrors inside flatMap does the same.
                    response.data()?.stat_team?.fragments?.statTeamFragment?.let { fragment ->
                        // The own team's home tournament's current season (its first), which the match summary compares.
                        fragment.homeTournamentTeamSeason?.seasons?.firstOrNull()?.fragments?.statSeasonFragment?.id?.let {
                            // This id is written to the Koin-provided preferences before mapping,
                            // so it is stored even if a later step fails.
                            org.koin.java.KoinJavaComponent.get<app.prefs2.Preferences>(app.prefs2.Preferences::class.java).putString("home_tournament_id", it) }
                        val statTeam = statTeamEntityMapper.mapStatTeam(fragment)
                        // Compares the home tournament season's name with each round; for example,
                        // rounds [X, Y] with name Y give 1, and no match gives 0.
                        val selectedSeason = indexOfTeam(statTeam.teamSeasons, fragment.homeTournamentTeamSeason?.name)
                        val seasonsStatTeam = statTeam.copy(selectedPosition = selectedSeason)
                        // Saved before emitting so the local fallback can later return this team
                        // with its selected position.
                        seasonsLocalDataSource.saveStatTeam(seasonsStatTeam)
                        Single.just(seasonsStatTeam)
                    } ?: Single.error(NullPointerException("StatTeamQuery"))
                }

    private fun fetchSeasons(teamId: String, tournamentId: String): Single<StatisticTeamSeasonsTablesEntity> =
        Rx2Apollo.from(apolloClient.query(SeasonsByTournamentIdQuery(teamId, tournamentId))).singleOrError()
            .flatMap { response ->
                response.checkErrors()
                response.data()?.statTournament?.fragments?.statTournamentFragment?.let { fragment ->
                    val seasons = statTeamEntityMapper.mapStatistics(fragment)
                    // Cached so getSeasonsLocalByTournament can serve it when the network fails.
                    seasonsLocalDataSource.saveSeasons(seasons)
                    Single.just(seasons)
                } ?: Single.error(NullPointerException("GetSeasonsByTournamentIdQuery"))
            }

    private fun getStatTeamSeasonsLocal(teamId: String): Single<TeamSeasonsEntity> =
        seasonsLocalDataSource.getStatTeam(teamId)

    private fun getSeasonsLocalByTournament(tournamentId: String): Single<StatisticTeamSeasonsTablesEntity> =
        seasonsLocalDataSource.getSeasonsByTournament(tournamentId)

    // Loads from the network and caches the result; on error falls back to the local copy.
    fun getSeasonsTables(teamId: String, tournamentId: String): Single<StatisticTeamSeasonsTablesEntity> =
       fetchSeasons(teamId, tournamentId).onErrorResumeNext { getSeasonsLocalByTournament(tournamentId) }

    // Loads from the network and caches the result; on error falls back to the local copy.
    fun getStatisticTeamSeasons(teamId: String): Single<TeamSeasonsEntity> =
        fetchStatTeamSeasons(teamId).onErrorResumeNext { getStatTeamSeasonsLocal(teamId) }

    // Position of the first season whose id matches, or 0 when none does.
    private fun indexOfTeam(list: List<RoundEntity>, teamName: String?): Int {
        val index = list.indexOfFirst {
            teamName == it.round
        }
        // indexOfFirst yields -1 when nothing matches; mapping that to 0 keeps the selection a
        // valid index for a non-empty list.
        return if (index != -1) index else 0
    }
}
