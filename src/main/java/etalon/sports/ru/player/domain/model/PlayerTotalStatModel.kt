package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A player's career totals.
 */
data class PlayerTotalStatModel(
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val cleanSheet: Int,
    val avgGoalsConceded: Int
) : Serializable
