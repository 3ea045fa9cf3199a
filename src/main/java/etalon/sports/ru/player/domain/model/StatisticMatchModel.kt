package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A player's numbers in one match.
 */
data class StatisticMatchModel(
    val shotsOnGoal: Int,
    val goalsScored: Int,
    val yellowCards: Int,
    val shotsFacedSaved: Int,
    val goalsConceded: Int,
    val foulsCommitted: Int,
    val yellowRedCards: Int,
    val redCards: Int,
    val offsides: Int,
    val assists: Int
) : Serializable
