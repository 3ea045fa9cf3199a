/*
 * Declares a list item with no fields, so its type alone matters.
 */
package app.match.summary3

import model.ListItem

class MatchSummaryEmptyModel: ListItem()
