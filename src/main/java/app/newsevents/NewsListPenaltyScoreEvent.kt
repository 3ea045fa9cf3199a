/*
 * Data holder pairing a match id with a home and an away score.
 */
package app.newsevents

data class NewsListPenaltyScoreEvent(
    val matchId: String,
    val homeScore: Int,
    val awayScore: Int
)
