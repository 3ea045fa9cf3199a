/*
 * Builds a TeamModel2 from a TeamEntity: the id and name pass through, and the logo and kit both
 * go through one DomainItemToUiMapperSimple via mapNonNull.
 */
package app.mapper4

import entity.TeamEntity
import model.TeamModel2

object LogoPresentationMapper {
    fun map(entity: TeamEntity, mapper: DomainItemToUiMapperSimple) = mapImpl(entity, mapper)

    private fun mapImpl(entity: TeamEntity, mapper: DomainItemToUiMapperSimple) = TeamModel2(
        id = entity.id,
        name = entity.name,
        logo = mapper.mapNonNull(entity.logo),
        kit = mapper.mapNonNull(entity.kit)
    )
}
