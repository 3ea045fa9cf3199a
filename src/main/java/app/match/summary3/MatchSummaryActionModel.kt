/*
 * Wraps one summary action as a list item, which defaults to seeing full stats.
 */
package app.match.summary3

import model.ListItem

data class MatchSummaryActionModel(val action : MatchSummaryAction = MatchSummaryAction.SEE_FULL_STATS) : ListItem()
