/*
 * Stateless DataMapper for total stats: null gives null, and anything else goes to the toModel
 * extension.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.PlayerTotalStatEntity
import etalon.sports.ru.player.domain.model.PlayerTotalStatModel

class PlayerTotalStatMapper: DataMapper<PlayerTotalStatEntity, PlayerTotalStatModel>() {
    override fun transform(entity: PlayerTotalStatEntity?) = entity?.toModel()
}
