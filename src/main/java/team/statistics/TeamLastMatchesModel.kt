package team.statistics

import model.MatchModel

/**
 * The last matches of the team with id teamId, shown as one section.
 */
data class TeamLastMatchesModel(val matches: List<MatchModel>, val teamId: String)
