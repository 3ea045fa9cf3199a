/*
 * Holds match info: tournament name, venue, and a referee that may be absent.
 */
package app.match.summary3

import model.ListItem

data class MatchSummaryInfoModel(
    val tournamentName: String,
    val venue: String,
    val referee: String?
) : ListItem()
