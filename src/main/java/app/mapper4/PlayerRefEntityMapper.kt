/*
 * Builds a StatisticTopScorerModel from a StatisticTopScorerEntity, carrying over only its goals
 * value.
 */
package app.mapper4

import entity.StatisticTopScorerEntity
import model.StatisticTopScorerModel

object PlayerRefEntityMapper {
    fun map(entity: StatisticTopScorerEntity) = mapImpl(entity)

    private fun mapImpl(entity: StatisticTopScorerEntity) = StatisticTopScorerModel(
        entity.goals
    )
}
