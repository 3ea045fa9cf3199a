/*
 * Collects a team's id, current tournaments, a recent-matches list and roster entries.
 */
package model

data class StatisticTeamModel(
        val id: String,
        val currentTournamentsList: List<CurrentTournamentsModel>,
        val lastFiveList: List<MatchModel>,
        val rosterList: List<RosterModel>
)
