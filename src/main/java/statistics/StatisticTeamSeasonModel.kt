package statistics

/**
 * A named group of seasons with a selected position.
 */
data class StatisticTeamSeasonModel(
    val name: String,
    val seasons: List<StatisticSeasonModel>,
    val selectedPosition: Int
)
