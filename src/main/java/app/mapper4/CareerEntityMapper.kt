/*
 * Builds a CareerEntity from the career's player, mapped by the supplied
 * LastFiveEntityToDomainMapper; map only forwards to mapImpl.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.CareerEntity

object CareerEntityMapper {
    fun map(entity: TeamStatFragment.Career, mapper: LastFiveEntityToDomainMapper) = mapImpl(entity, mapper)

    private fun mapImpl(entity: TeamStatFragment.Career, mapper: LastFiveEntityToDomainMapper) = CareerEntity(
        mapper.map(entity.player),
    )
}
