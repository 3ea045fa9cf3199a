package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A player's totals for a team or a career.
 */
data class StatisticBaseModel(
    val matches: Int,
    val goals: Int,
    val assists: Int,
    val conceded: Int,
    val cleanSheets: Int
) : Serializable
