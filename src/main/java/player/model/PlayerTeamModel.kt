/*
 * Pairs one StatisticCareerModel with its StatisticBaseModel for a single list entry.
 */
package player.model

import etalon.sports.ru.player.domain.model.StatisticBaseModel
import etalon.sports.ru.player.domain.model.StatisticCareerModel

data class PlayerTeamModel(
    val career: StatisticCareerModel,
    val statistic: StatisticBaseModel
)
