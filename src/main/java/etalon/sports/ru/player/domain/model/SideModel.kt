package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * One side of a match: its team and score.
 */
data class SideModel(
    val team: TeamModel,
    val score: Int
) : Serializable
