package statistics

/**
 * The tournament of a season, by id.
 */
data class TeamDto(
    val id: String
)
