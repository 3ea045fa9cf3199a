package match.statistic2

/**
 * One side of a match: the team and its counters in that match.
 */
data class StatisticSideModel(
    val team: StatisticTeamModel?,
    val statistic: StatisticTeamMatchModel?
)
