/*
 * Converts a TeamEntity into a TeamModel2 via LogoPresentationMapper and the injected mapper,
 * returning null for null input.
 */
package app.mapper4

import app.base.DataMapper
import entity.TeamEntity
import model.TeamModel2

class LogoModelMapper(private val mapper: DomainItemToUiMapperSimple) :
    DataMapper<TeamEntity, TeamModel2>() {
    override fun transform(entity: TeamEntity?) = when (entity) {
        is TeamEntity -> LogoPresentationMapper.map(entity, mapper)
        else -> null
    }
}
