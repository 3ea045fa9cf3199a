/*
 * Holds a section label by tab type, with an optional tournament round that defaults to null.
 */
package app.match.summary3

import model.ListItem

data class MatchSummaryLabelModel(
    val label: MatchSummaryTabType,
    val tournamentRound: Int? = null
) : ListItem()
