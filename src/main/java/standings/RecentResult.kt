package standings

/**
 * One of a team's last results, told by its points difference.
 */
data class RecentResult(
    val pointsDiff: Int,
)
