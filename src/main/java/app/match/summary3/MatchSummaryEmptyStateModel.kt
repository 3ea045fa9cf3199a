/*
 * Declares a data-free list item, whose type alone marks this state.
 */
package app.match.summary3

import model.ListItem

class MatchSummaryEmptyStateModel: ListItem()
