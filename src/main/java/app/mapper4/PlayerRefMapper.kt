/*
 * Converts a StatisticTopScorerEntity to a StatisticTopScorerModel via PlayerRefEntityMapper. It
 * needs no injected mappers, and null input gives null.
 */
package app.mapper4

import app.base.DataMapper
import entity.StatisticTopScorerEntity
import model.StatisticTopScorerModel

class PlayerRefMapper : DataMapper<StatisticTopScorerEntity, StatisticTopScorerModel>() {

    override fun transform(entity: StatisticTopScorerEntity?): StatisticTopScorerModel? = when (entity) {
        is StatisticTopScorerEntity -> PlayerRefEntityMapper.map(entity)
        else -> null
    }
}
