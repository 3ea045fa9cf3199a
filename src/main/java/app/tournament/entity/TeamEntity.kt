package app.tournament.entity

/**
 * The tournament a season belongs to, by id.
 */
data class TeamEntity(
    val id: String
)
