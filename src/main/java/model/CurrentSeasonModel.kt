/*
 * Holds a season's id and name with its tournament and team standing.
 */
package model

data class CurrentSeasonModel(
        val id: String,
        val name: String,
        val tournament: TournamentModel,
        val teamStanding: StatisticTeamStandingModel
)
