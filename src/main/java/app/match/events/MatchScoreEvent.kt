/*
 * Carries a match's current home and away score, keyed by match id.
 */
package app.match.events

data class MatchScoreEvent(
    val matchId: String,
    val homeScore: Int,
    val awayScore: Int
)
