package statistics

/**
 * Team statistics: an id, grouped team seasons and a selected position.
 */
data class StatisticTeamModel(
    val id: String,
    val teamSeasons: List<StatisticTeamSeasonModel>,
    val selectedPosition: Int
)
