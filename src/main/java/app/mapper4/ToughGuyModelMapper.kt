/*
 * Builds a StatisticToughGuyModel that carries the entity's redCards and yellowCards unchanged,
 * passed by name.
 */
package app.mapper4

import entity.StatisticToughGuyEntity
import model.StatisticToughGuyModel

object ToughGuyModelMapper {
    fun map(entity: StatisticToughGuyEntity) = mapImpl(entity)

    private fun mapImpl(entity: StatisticToughGuyEntity) = StatisticToughGuyModel(
        redCards = entity.redCards,
        yellowCards = entity.yellowCards
    )
}
