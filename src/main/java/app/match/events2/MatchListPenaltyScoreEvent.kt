/*
 * Immutable event value holding a match id with home and away penalty scores.
 */
package app.match.events2

data class MatchListPenaltyScoreEvent(val matchId: String, val homeScore: Int, val awayScore: Int)
