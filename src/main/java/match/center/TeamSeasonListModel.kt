/*
 * Wraps a team season list that defaults to empty, so a no-argument constructor works.
 */
package match.center

data class TeamSeasonListModel(val teamSeasonList: List<TeamSeasonModel> = emptyList())
