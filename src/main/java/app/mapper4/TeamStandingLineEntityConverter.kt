/*
 * Builds a LastFiveMatchEntity from a TeamStatFragment.LastFive. Its match is run through the
 * supplied RosterEntityToDomainMapper with mapNonNull.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.LastFiveMatchEntity

object TeamStandingLineEntityConverter {
    fun map(entity: TeamStatFragment.LastFive, mapper: RosterEntityToDomainMapper) = mapImpl(entity, mapper)

    private fun mapImpl(entity: TeamStatFragment.LastFive, mapper: RosterEntityToDomainMapper) = LastFiveMatchEntity(
        mapper.mapNonNull(entity.match)
    )
}
