package app.tournament.entity

/**
 * A tournament's seasons that have a standing, with the position of the selected one.
 */
data class SeasonsEntity(
    val id: String,
    val seasons: List<StatisticSeason>,
    val selectedPosition: Int
)
