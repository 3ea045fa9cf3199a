/*
 * DataMapper for one match side that converts a non-null entity through toModel with its
 * TeamMapper.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.SideEntity
import etalon.sports.ru.player.domain.model.SideModel

class SideMapper(private val mapper: TeamMapper): DataMapper<SideEntity, SideModel>() {
    override fun transform(entity: SideEntity?) = entity?.toModel(mapper)
}
