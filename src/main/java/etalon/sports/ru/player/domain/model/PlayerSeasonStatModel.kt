package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A player's matches, goals and assists for one team in one season.
 */
data class PlayerSeasonStatModel(
    val team: TeamModel,
    val season: SeasonModel,
    val matches: Int,
    val goals: Int,
    val assists: Int
) : Serializable
