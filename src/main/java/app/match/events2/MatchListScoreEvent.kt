/*
 * Immutable event value pairing a match id with its home and away scores.
 */
package app.match.events2

data class MatchListScoreEvent(val matchId: String, val homeScore: Int, val awayScore: Int)
