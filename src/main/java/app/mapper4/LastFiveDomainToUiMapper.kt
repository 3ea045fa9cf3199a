/*
 * Maps a PlayerEntity to PlayerModel2 through SquadMapper.map and passes the logo mapper along; a
 * null entity gives null.
 */
package app.mapper4

import app.base.DataMapper
import entity.PlayerEntity
import model.PlayerModel2

class LastFiveDomainToUiMapper(private val mapper: DomainItemToUiMapperSimple) :
    DataMapper<PlayerEntity, PlayerModel2>() {
    override fun transform(from: PlayerEntity?): PlayerModel2? {
        return from?.let { SquadMapper.map(from, mapper) }
    }
}
