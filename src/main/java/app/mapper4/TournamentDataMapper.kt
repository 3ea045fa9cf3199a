/*
 * Maps a SideFragment into a SideEntity via TournamentEntityMapper, handing along the injected
 * LogoDataMapper for the team; null gives null.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.SideFragment
import entity.SideEntity

class TournamentDataMapper(private val mapper: LogoDataMapper) :
    DataMapper<SideFragment, SideEntity>() {
    override fun transform(entity: SideFragment?) = when (entity) {
        is SideFragment -> TournamentEntityMapper.map(entity, mapper)
        else -> null
    }
}
