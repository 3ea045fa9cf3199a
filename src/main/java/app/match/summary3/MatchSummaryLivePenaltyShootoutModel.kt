/*
 * Holds penalty shootout events; the default builds a fresh empty list for each instance.
 */
package app.match.summary3

import events.model.PenaltyShootoutEvent
import model.ListItem

data class MatchSummaryLivePenaltyShootoutModel(
    val penaltyShootoutList: ArrayList<PenaltyShootoutEvent> = arrayListOf()
) : ListItem()
