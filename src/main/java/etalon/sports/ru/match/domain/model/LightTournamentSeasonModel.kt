package etalon.sports.ru.match.domain.model

/**
 * A season of a tournament, without its matches.
 */
data class LightTournamentSeasonModel(
    val id: String,
    val name: String,
    val tournament: TournamentModel?
)
