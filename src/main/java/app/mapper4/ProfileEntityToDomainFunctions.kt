/*
 * Converts a TeamStatFragment into a StatisticTeamEntity. The id is copied, and each of the three
 * collections is turned into a List and passed to its own mapper's mapAll.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.StatisticTeamEntity

object ProfileEntityToDomainFunctions {
    fun map(
        from: TeamStatFragment,
        currentTournamentsMapper: CurrentSeasonDataPresenter,
        lastFiveMapper: TeamStandingLineModelMapper,
        rosterMapper: PlayerDetailsDataMapper
    ): StatisticTeamEntity {
        return mapInternal(from, currentTournamentsMapper, lastFiveMapper, rosterMapper)
    }

    private fun mapInternal(
        from: TeamStatFragment,
        currentTournamentsMapper: CurrentSeasonDataPresenter,
        lastFiveMapper: TeamStandingLineModelMapper,
        rosterMapper: PlayerDetailsDataMapper
    ): StatisticTeamEntity {
        // A missing currentTournaments or lastFive becomes an empty list, so mapAll always gets a
        // list; roster is converted without such a fallback.
        return StatisticTeamEntity(
            from.id,
            currentTournamentsMapper.mapAll(from.currentTournaments?.toList() ?: emptyList()),
            lastFiveMapper.mapAll(from.lastFive?.toList() ?: emptyList()),
            rosterMapper.mapAll(from.roster.toList())
        )
    }
}
