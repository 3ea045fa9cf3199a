/*
 * Holds head-to-head totals: the match count, home wins, draws and away wins, with both teams
 * nullable.
 */
package app.match.summary3

import app.match.summary2.Team
import model.ListItem

data class HeadToHeadTotalStatModel(
        val matches: Int,
        val winsHome: Int,
        val draws: Int,
        val winsAway: Int,
        val teamHome: Team?,
        val teamAway: Team?
) : ListItem()
