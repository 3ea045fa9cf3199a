package app.player.mapping

import app.entity.CareerPlayer
import etalon.sports.ru.player.domain.model.TeamPlayerModel

internal fun CareerPlayer.toModel(avatarMapper: AvatarMapper) = buildModel(avatarMapper)

/**
 * Only avatar goes through a mapper; id, name, position, jerseyNumber and active are taken as they
 * are.
 */
private fun CareerPlayer.buildModel(avatarMapper: AvatarMapper) = TeamPlayerModel(
    id = this.id,
    name = this.name,
    position = this.position,
    jerseyNumber = this.jerseyNumber,
    avatar = avatarMapper.mapNonNull(this.avatar),
    active = this.active
)
