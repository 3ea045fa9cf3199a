/*
 * Declares a field-less list item, so only its type carries meaning.
 */
package app.match.summary3

import model.ListItem

class MatchSummaryEmptyDetailModel : ListItem()
