/*
 * Carries a match's time value as a plain Int, keyed by match id.
 */
package app.match.events

data class MatchTimeEvent(
    val matchId: String,
    val time: Int
)
