package app.tournament.entity

/**
 * A named group of a team's seasons (one tournament) and its seasons.
 */
data class RoundEntity(
    val round: String,
    val seasons: List<StatisticSeason>
)
