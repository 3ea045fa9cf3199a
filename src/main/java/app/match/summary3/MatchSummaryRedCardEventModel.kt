/*
 * Holds the red-card player events plus a flag saying whether padding applies.
 */
package app.match.summary3

import events.model.PlayerEvent
import model.ListItem

data class MatchSummaryRedCardEventModel(val redCardEventList: List<PlayerEvent>,
                                         val withPadding: Boolean) : ListItem()
