package app.match.summary3

import model.ListItem

/**
 * The row that invites to discuss the match in its chat; it holds no fields.
 */
class MatchSummaryDiscussModel : ListItem()
