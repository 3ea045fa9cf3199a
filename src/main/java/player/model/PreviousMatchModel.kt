/*
 * One past match: nullable team name and winner, scores, home flag and tournament.
 * scheduledAtStamp defaults to 0.
 */
package player.model

import match.MatchSide

data class PreviousMatchModel(
    val teamName: String?,
    val winner: MatchSide?,
    val homeScore: Int,
    val awayScore: Int,
    val isHome: Boolean,
    val tournamentName: String,
    val scheduledAtStamp: Long = 0L,
)
