/*
 * Links a tournament season id to the matches it holds.
 */
package match.center

data class TournamentSeasonModel(val id: String, val matchList: List<MatchModel>)
