package team.statistics

import model.MatchModel

/**
 * The team's last matches, shown as one section.
 */
data class TeamLastMatchesModel(val matches: List<MatchModel>)
