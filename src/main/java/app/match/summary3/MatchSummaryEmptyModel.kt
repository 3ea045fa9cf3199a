package app.match.summary3

import app.list.ListItem

/**
 * Holds no fields and defines no equals of its own.
 */
class MatchSummaryEmptyModel: ListItem()
