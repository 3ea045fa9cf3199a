package app.match.summary3

import model.ListItem

/**
 * A row of text describing the match in its summary.
 */
data class MatchSummaryDescriptionModel(val text: String) : ListItem()
