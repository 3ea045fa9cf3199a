/*
 * Converts a SideEntity to a SideModel2 via TournamentPresentationMapper, passing the injected
 * LogoModelMapper for the team; null yields null.
 */
package app.mapper4

import app.base.DataMapper
import entity.SideEntity
import model.SideModel2

class TournamentModelMapper(private val mapper: LogoModelMapper) :
    DataMapper<SideEntity, SideModel2>() {
    override fun transform(entity: SideEntity?) = when (entity) {
        is SideEntity -> TournamentPresentationMapper.map(entity, mapper)
        else -> null
    }
}
