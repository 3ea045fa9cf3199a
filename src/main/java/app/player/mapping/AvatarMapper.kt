/*
 * Wraps AvatarMapping in a DataMapper: a null avatar gives null, and any other avatar is converted
 * by AvatarMapping.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.Avatar
import etalon.sports.ru.player.domain.model.AvatarModel

class AvatarMapper : DataMapper<Avatar, AvatarModel>() {

    override fun transform(value: Avatar?): AvatarModel? =
        value?.let(AvatarMapping::mapAvatar)
}
