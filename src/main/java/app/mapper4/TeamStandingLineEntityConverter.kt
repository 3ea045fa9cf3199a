package app.mapper4

import app.fragments.TeamStatFragment
import entity.MatchEntity

object TeamStandingLineEntityConverter {
    fun map(entity: TeamStatFragment.LastFive, mapper: RosterEntityToDomainMapper) = mapImpl(entity, mapper)

    /**
     * A match entity holds only its match, mapped with mapNonNull.
     */
    private fun mapImpl(entity: TeamStatFragment.LastFive, mapper: RosterEntityToDomainMapper) = MatchEntity(
        mapper.mapNonNull(entity.match)
    )
}
