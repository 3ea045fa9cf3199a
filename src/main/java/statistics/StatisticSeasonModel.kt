package statistics

/**
 * A season with its tournament and the team's standing.
 */
data class StatisticSeasonModel(
    val id: String,
    val name: String,
    val tournament: TeamDto,
    val teamStanding: StatisticTeamStandingModel
)
