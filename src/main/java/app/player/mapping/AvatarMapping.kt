/*
 * Converts an Avatar entity into an AvatarModel whose url is the avatar's main image.
 */
package app.player.mapping

import app.entity.Avatar
import etalon.sports.ru.player.domain.model.AvatarModel

object AvatarMapping {

    fun mapAvatar(avatar: Avatar) = createAvatar(avatar)

    private fun createAvatar(avatar: Avatar) = AvatarModel(
        url = avatar.main
    )
}
