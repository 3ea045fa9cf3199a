/*
 * Builds a SideEntity whose team is the fragment's team run through LogoDataMapper.map.
 */
package app.mapper4

import app.fragments.SideFragment
import entity.SideEntity

object TournamentEntityMapper {
    fun map(entity: SideFragment, mapper: LogoDataMapper) = mapImpl(entity, mapper)

    private fun mapImpl(entity: SideFragment, mapper: LogoDataMapper) = SideEntity(
        team = mapper.map(entity.team)
    )
}
