package app.mapper4

import app.fragments.TeamStatFragment
import entity.TeamStandingEntity

object TeamStandingLineEntityMapper {
    fun map(entity: TeamStatFragment.TeamStanding, mapper: TeamStandingLineDataMapper) = mapImpl(entity, mapper)

    /**
     * The total lines pass through fo.q_2.O before being mapped in bulk.
     */
    private fun mapImpl(entity: TeamStatFragment.TeamStanding, mapper: TeamStandingLineDataMapper) = TeamStandingEntity(
        mapper.mapAll(fo.q_2.O(entity.total))
    )
}
