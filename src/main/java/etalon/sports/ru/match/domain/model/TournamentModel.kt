package etalon.sports.ru.match.domain.model

/**
 * A tournament by its title and country flag address (empty when there is none).
 */
data class TournamentModel(
    val title: String,
    val flag: String
)
