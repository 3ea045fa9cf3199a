package app.tournament.entity

/**
 * One season of a tournament with its tournament and the names of its standing's groups.
 */
data class StatisticSeason(
    val id: String,
    val name: String,
    val team: TeamEntity,
    val standingList: StandingListEntity
)
