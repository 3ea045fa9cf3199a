/*
 * DataMapper for team players: a non-null CareerPlayer goes to toModel along with the
 * AvatarMapper.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.CareerPlayer
import etalon.sports.ru.player.domain.model.TeamPlayerModel

class TeamPlayerMapper(private val avatarMapper: AvatarMapper): DataMapper<CareerPlayer, TeamPlayerModel>() {
    override fun transform(entity: CareerPlayer?) = entity?.toModel(avatarMapper)
}
