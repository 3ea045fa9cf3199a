/*
 * Converts a StatisticToughGuyEntity into a StatisticToughGuyModel via ToughGuyModelMapper.
 * StatisticLeaderMapper applies it to tough-guy values, and null yields null.
 */
package app.mapper4

import app.base.DataMapper
import entity.StatisticToughGuyEntity
import model.StatisticToughGuyModel

class ToughGuyMapper : DataMapper<StatisticToughGuyEntity, StatisticToughGuyModel>() {
    override fun transform(entity: StatisticToughGuyEntity?) = when (entity) {
        is StatisticToughGuyEntity -> ToughGuyModelMapper.map(entity)
        else -> null
    }
}
