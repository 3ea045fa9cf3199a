package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * One of a player's last matches, with the player's numbers and team in it.
 */
data class LastMatchesModel(
    val match: MatchModel,
    val stats: StatisticMatchModel,
    val playerTeam: TeamModel
) : Serializable
