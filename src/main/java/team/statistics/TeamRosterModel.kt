package team.statistics

import model.RosterModel

/**
 * The team's roster, shown as the top players section.
 */
data class TeamRosterModel(val players: List<RosterModel>)
