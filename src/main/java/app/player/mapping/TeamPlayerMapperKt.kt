package app.player.mapping

import app.entity.CareerPlayer
import etalon.sports.ru.player.domain.model.TeamPlayerModel
import model.PlayerPosition

internal fun CareerPlayer.toModel(avatarMapper: AvatarMapper) = buildModel(avatarMapper)

/**
 * Only avatar goes through a mapper; id, names and position are taken as they are, a missing name
 * as empty and a missing position as UNKNOWN.
 */
private fun CareerPlayer.buildModel(avatarMapper: AvatarMapper) = TeamPlayerModel(
    id = this.id,
    name = this.name.orEmpty(),
    position = this.position ?: PlayerPosition.UNKNOWN,
    firstName = this.firstName.orEmpty(),
    avatar = avatarMapper.mapNonNull(this.avatar),
    lastName = this.lastName.orEmpty()
)
