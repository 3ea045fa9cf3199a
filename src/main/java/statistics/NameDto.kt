package statistics

/**
 * The name of one group of a season's standing.
 */
data class NameDto(
    val name: String
)
