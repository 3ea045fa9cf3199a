/*
 * Builds a NationalityModel, setting only the flag, which comes from AvatarMapper.mapNonNull
 * applied to the entity's flag.
 */
package app.player.mapping

import app.entity.Nationality
import etalon.sports.ru.player.domain.model.NationalityModel

internal fun Nationality.toModel(avatarMapper: AvatarMapper) = buildModel(avatarMapper)

private fun Nationality.buildModel(avatarMapper: AvatarMapper) = NationalityModel(
    flag = avatarMapper.mapNonNull(this.flag)
)
