package standings

/**
 * One team's line in a standing table, with the counts as the backend gives them.
 */
data class StandingLine(
    val rank: Int,
    val played: Int,
    val win: Int,
    val draw: Int,
    val loss: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val points: Int,
    val currentOutcome: String,
    val team: Team,
)
