/*
 * Converts a player's total statistic entity into the domain StatisticBaseModel, renaming the
 * fields as it goes.
 */
package app.player.mapping

import app.entity.PlayerTotalStatEntity
import etalon.sports.ru.player.domain.model.StatisticBaseModel

object StatisticBaseMapper {

    fun mapStatisticBase(statistic: PlayerTotalStatEntity) = createStatisticBase(statistic)

    /**
     * avgGoalsConceded goes into conceded and cleanSheet into cleanSheets, passed on without
     * conversion.
     */
    private fun createStatisticBase(statistic: PlayerTotalStatEntity) =
        StatisticBaseModel(
            matches = statistic.matchesPlayed,
            goals = statistic.goalsScored,
            assists = statistic.assists,
            conceded = statistic.avgGoalsConceded,
            cleanSheets = statistic.cleanSheet
        )
}
