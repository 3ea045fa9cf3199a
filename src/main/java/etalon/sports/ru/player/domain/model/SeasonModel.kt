package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A season of a tournament.
 */
data class SeasonModel(
    val name: String,
    val shortName: String,
    val tournament: TournamentModel?
) : Serializable
