/*
 * Turns the repository's team result into the ordered section list the statistics screen shows. It
 * starts with an optional cache notice built from the error, then adds tournaments, last matches
 * and roster, each only when non-empty.
 */
package team.statistics

import app.mapper4.ProfileDomainToUiMapper
import cache.ui.CacheModel
import io.reactivex.Single
import etalon.sports.ru.extension.addToStart as addItem
import an.TournamentType as MatchType

class TeamStatisticsInteractorImpl(
    private val repository: TeamStatisticRepository,
    private val statisticTeamMapper: ProfileDomainToUiMapper,
) : TeamDataSource {

    override fun loadTeam(teamId: String): Single<List<Any>> {
        return repository.loadTeamStatistic(teamId).map { (team, error) ->
            mutableListOf<Any>().apply {
                error?.let { addItem(CacheModel(it)) }

                val transformedTeam = statisticTeamMapper.map(team)
                if (transformedTeam != null) {
                    // Only entries whose type is TOURNAMENT count. If the mapped team is null, the
                    // result holds at most the cache notice, and with no error it is empty.
                    transformedTeam.currentTournamentsList
                        .filter { it.type == MatchType.TOURNAMENT }
                        .takeIf { it.isNotEmpty() }
                        ?.let { add(TournamentsModel(it)) }
                    transformedTeam.lastFiveList
                        .takeIf { it.isNotEmpty() }
                        ?.let { add(TeamLastMatchesModel(it, teamId)) }
                    transformedTeam.rosterList
                        .takeIf { it.isNotEmpty() }
                        ?.let { add(TeamRosterModel(it)) }
                }
            }
        }
    }
}
