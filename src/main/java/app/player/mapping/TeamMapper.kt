/*
 * DataMapper for teams: a non-null CareerTeam goes to toModel together with the injected
 * AvatarMapper.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.CareerTeam
import etalon.sports.ru.player.domain.model.TeamModel

class TeamMapper(private val avatarMapper: AvatarMapper): DataMapper<CareerTeam, TeamModel>() {
    override fun transform(entity: CareerTeam?) = entity?.toModel(avatarMapper)
}
