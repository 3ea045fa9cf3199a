package app.mapper4

import app.fragments.TeamStatFragment
import entity.StatisticTeamStandingEntity

object TeamStandingLineEntityMapper {
    fun map(entity: TeamStatFragment.TeamStanding, mapper: TeamStandingLineDataMapper) = mapImpl(entity, mapper)

    /**
     * The total lines pass through filterNotNull before being mapped in bulk.
     */
    private fun mapImpl(entity: TeamStatFragment.TeamStanding, mapper: TeamStandingLineDataMapper) = StatisticTeamStandingEntity(
        mapper.mapAll(entity.total.filterNotNull())
    )
}
