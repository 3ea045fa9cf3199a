/*
 * Builds a SideModel2 whose team is the entity's team converted by LogoModelMapper.map.
 */
package app.mapper4

import entity.SideEntity
import model.SideModel2

object TournamentPresentationMapper {
    fun map(entity: SideEntity, mapper: LogoModelMapper) = mapImpl(entity, mapper)

    private fun mapImpl(entity: SideEntity, mapper: LogoModelMapper) = SideModel2(
        team = mapper.map(entity.team)
    )
}
