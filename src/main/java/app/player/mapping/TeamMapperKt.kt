/*
 * Builds a TeamModel: id, name and type are copied, while logoMain and kitMain become logo and kit
 * through AvatarMapper.mapNonNull.
 */
package app.player.mapping

import app.entity.CareerTeam
import etalon.sports.ru.player.domain.model.TeamModel

internal fun CareerTeam.toModel(avatarMapper: AvatarMapper) = buildModel(avatarMapper)

private fun CareerTeam.buildModel(avatarMapper: AvatarMapper) = TeamModel(
    id = this.id,
    name = this.name,
    logo = avatarMapper.mapNonNull(this.logoMain),
    kit = avatarMapper.mapNonNull(this.kitMain),
    type = this.type
)
