/*
 * Assembles a CurrentSeasonEntity from a TeamStatFragment.CurrentSeason. The id and name pass
 * through unchanged, while the tournament and team standing go through mappers the caller
 * supplies.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.CurrentSeasonEntity

object CurrentSeasonEntityMapper {
    fun map(
        entity: TeamStatFragment.CurrentSeason,
        statisticTeamDataMapper: StatisticTeamDataMapper,
        teamStandingDataMapper: TeamStandingDataMapper
    ) = mapImpl(entity, statisticTeamDataMapper, teamStandingDataMapper)

    /**
     * The tournament and teamStanding values use the base DataMapper's mapNonNull rather than map.
     * The named arguments keep each value tied to its own field whatever their order.
     */
    private fun mapImpl(
        entity: TeamStatFragment.CurrentSeason,
        statisticTeamDataMapper: StatisticTeamDataMapper,
        teamStandingDataMapper: TeamStandingDataMapper
    ) = CurrentSeasonEntity(
        id = entity.id,
        name = entity.name,
        tournament = statisticTeamDataMapper.mapNonNull(entity.tournament),
        teamStanding = teamStandingDataMapper.mapNonNull(entity.teamStanding)
    )

}
