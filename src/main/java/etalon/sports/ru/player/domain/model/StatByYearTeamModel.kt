package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A player's statistics for one year, by team.
 */
data class StatByYearTeamModel(
    val year: String,
    val teams: List<YearTeamModel>
) : Serializable
