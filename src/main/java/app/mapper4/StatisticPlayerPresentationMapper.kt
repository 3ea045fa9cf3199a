/*
 * Builds a StatisticPlayerModel from the entity's matchesPlayed, the only field carried across.
 */
package app.mapper4

import entity.StatisticPlayerEntity
import model.StatisticPlayerModel

object StatisticPlayerPresentationMapper {
    fun map(entity: StatisticPlayerEntity) = mapImpl(entity)

    private fun mapImpl(entity: StatisticPlayerEntity) = StatisticPlayerModel(entity.matchesPlayed)
}
