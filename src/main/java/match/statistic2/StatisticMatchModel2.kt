package match.statistic2

/**
 * The statistic of one match: its id and both sides.
 */
data class StatisticMatchModel2(
    val id: String,
    val home: StatisticSideModel?,
    val away: StatisticSideModel?
)
