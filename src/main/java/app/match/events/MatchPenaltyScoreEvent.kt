/*
 * Carries a match's home and away penalty score, keyed by match id.
 */
package app.match.events

data class MatchPenaltyScoreEvent(
    val matchId: String,
    val homeScore: Int,
    val awayScore: Int
)
