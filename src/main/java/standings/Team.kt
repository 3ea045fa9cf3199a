package standings

/**
 * A team of a standing line, with its pictures and its last results.
 */
data class Team(
    val id: String,
    val name: String,
    val logo: Image,
    val kit: Image,
    val lastFive: List<RecentResult>,
)
