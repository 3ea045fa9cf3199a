package player.model

import etalon.sports.ru.player.domain.model.StatByYearTeamModel

/**
 * The summary row of matches by year; its holder sums each year's seasons.
 */
data class PlayerStatByYearModel(
    val yearStats: List<StatByYearTeamModel>
)
