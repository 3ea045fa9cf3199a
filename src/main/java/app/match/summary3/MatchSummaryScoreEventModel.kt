/*
 * Holds the score-change events plus a flag saying whether padding applies.
 */
package app.match.summary3

import events.model.ScoreChangeEvent
import model.ListItem

data class MatchSummaryScoreEventModel(val scoreEventList: List<ScoreChangeEvent>,
                                       val withPadding: Boolean) : ListItem()
