/*
 * Data holder with a match id and its home and away score values.
 */
package app.newsevents

data class NewsListScoreEvent(
    val matchId: String,
    val homeScore: Int,
    val awayScore: Int
)
