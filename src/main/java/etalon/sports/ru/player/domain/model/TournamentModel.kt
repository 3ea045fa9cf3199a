package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * The tournament of a season, by name.
 */
data class TournamentModel(
    val name: String
) : Serializable
