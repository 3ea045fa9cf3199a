/*
 * Converts a StatisticPlayerEntity into a StatisticPlayerModel via
 * StatisticPlayerPresentationMapper. Null in gives null out, and no other mappers take part.
 */
package app.mapper4

import app.base.DataMapper
import entity.StatisticPlayerEntity
import model.StatisticPlayerModel

class StatisticPlayerModelMapper : DataMapper<StatisticPlayerEntity, StatisticPlayerModel>() {
    override fun transform(entity: StatisticPlayerEntity?) = when (entity) {
        is StatisticPlayerEntity -> StatisticPlayerPresentationMapper.map(entity)
        else -> null
    }
}
