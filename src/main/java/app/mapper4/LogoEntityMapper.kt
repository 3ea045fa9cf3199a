/*
 * Builds a TeamEntity from a SideFragment.Team. The id and name pass through, while the logo and
 * kit both go through one shared EntityItemToDomainMapper.
 */
package app.mapper4

import app.fragments.SideFragment
import entity.TeamEntity

object LogoEntityMapper {
    fun map(entity: SideFragment.Team, mapper: EntityItemToDomainMapper) = mapImpl(entity, mapper)

    /**
     * Both the logo and the kit read the logoFragment nested under each field's fragments.
     */
    private fun mapImpl(entity: SideFragment.Team, mapper: EntityItemToDomainMapper) = TeamEntity(
        id = entity.id,
        name = entity.name,
        logo = mapper.mapNonNull(entity.logo.fragments.logoFragment),
        kit = mapper.mapNonNull(entity.kit.fragments.logoFragment)
    )
}
