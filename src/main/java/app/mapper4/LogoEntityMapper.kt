package app.mapper4

import app.fragments.SideFragment
import entity.TeamEntity

object LogoEntityMapper {
    fun map(entity: SideFragment.Team, mapper: EntityItemToDomainMapper) = mapImpl(entity, mapper)

    /**
     * Renames teamId and teamName to id and name. Logo and kit are read from their image fragment.
     */
    private fun mapImpl(entity: SideFragment.Team, mapper: EntityItemToDomainMapper) = TeamEntity(
        id = entity.teamId,
        name = entity.teamName,
        logo = mapper.mapNonNull(entity.logo.fragments.imageFragment),
        kit = mapper.mapNonNull(entity.kit.fragments.imageFragment)
    )
}
