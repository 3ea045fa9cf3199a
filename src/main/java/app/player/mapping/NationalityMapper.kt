/*
 * DataMapper for Nationality: a null input returns null, and otherwise toModel maps the flag via
 * AvatarMapper.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.Nationality
import etalon.sports.ru.player.domain.model.NationalityModel

class NationalityMapper(private val avatarMapper: AvatarMapper): DataMapper<Nationality, NationalityModel>() {
    override fun transform(entity: Nationality?) = entity?.toModel(avatarMapper)
}
