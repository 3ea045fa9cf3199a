/*
 * Maps a TeamStatFragment.TeamStanding into a StatisticTeamStandingEntity. It passes the injected
 * TeamStandingLineDataMapper to TeamStandingLineEntityMapper, which converts the standing's total
 * lines.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.StatisticTeamStandingEntity

class TeamStandingDataMapper(
    private val teamStandingLineEntityDataMapper: TeamStandingLineDataMapper
) : DataMapper<TeamStatFragment.TeamStanding, StatisticTeamStandingEntity>() {
    /**
     * A null standing returns null.
     */
    override fun transform(entity: TeamStatFragment.TeamStanding?) = when (entity) {
        is TeamStatFragment.TeamStanding -> TeamStandingLineEntityMapper.map(entity, teamStandingLineEntityDataMapper)
        else -> null
    }
}
