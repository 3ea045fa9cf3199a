/*
 * Adapts StatisticBaseMapper.mapStatisticBase into a DataMapper: let calls it only for a non-null
 * entity, and null passes through.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.PlayerTotalStatEntity
import etalon.sports.ru.player.domain.model.StatisticBaseModel

class StatisticBaseMapper2: DataMapper<PlayerTotalStatEntity, StatisticBaseModel>() {
    override fun transform(entity: PlayerTotalStatEntity?) = entity?.let(StatisticBaseMapper::mapStatisticBase)
}
