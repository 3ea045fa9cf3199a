/*
 * Immutable event value pairing a match id with an integer time value.
 */
package app.match.events2

data class MatchListTimeEvent(val matchId: String, val time: Int)
