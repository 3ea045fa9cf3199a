package player.model

import etalon.sports.ru.player.domain.model.StatByYearTeamModel

/**
 * The summary row of goals and assists by year; its holder sums each year's seasons.
 */
data class PlayerStatMatchesModel(
    val yearStats: List<StatByYearTeamModel>
)
