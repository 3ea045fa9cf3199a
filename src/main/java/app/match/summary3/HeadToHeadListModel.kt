/*
 * Holds one head-to-head row: each side's score and penalty count, the tournament name, both
 * teams, and a mutable last-row flag.
 */
package app.match.summary3

import app.match.summary2.Team
import model.ListItem

data class HeadToHeadListModel(
        val scoreHome: Int,
        val penaltyHome: Int,
        val scoreAway: Int,
        val penaltyAway: Int,
        val tournament: String,
        val teamHome: Team?,
        val teamAway: Team?,
        var isLast: Boolean = false
) : ListItem()
