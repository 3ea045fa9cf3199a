package app.tournament.entity

/**
 * The name of one group of a season's standing.
 */
data class NameEntity(
    val name: String
)
