package match.statistic2

/**
 * One team's counters in one match.
 */
data class StatisticTeamMatchModel(
    val offsides: Int,
    val shotsOnTarget: Int,
    val shotsOffTarget: Int,
    val corners: Int,
    val fouls: Int,
    val yellowCards: Int,
    val redCards: Int,
    val penalties: Int,
    val possession: Int
)
