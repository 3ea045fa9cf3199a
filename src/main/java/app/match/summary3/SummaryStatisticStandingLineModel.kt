/*
 * Holds one standing table line with rank, matches played, goals for and against, points and team;
 * goal difference is not stored, so 12 for and 7 against gives 5.
 */
package app.match.summary3

import app.match.summary2.StandingTeam
import model.ListItem

data class SummaryStatisticStandingLineModel(val rank: Int,
                                             val played: Int,
                                             val goalsFor: Int,
                                             val goalsAgainst: Int,
                                             val points: Int,
                                             val team: StandingTeam) : ListItem()
