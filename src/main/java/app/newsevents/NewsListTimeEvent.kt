/*
 * Data holder pairing a match id with a single integer time value.
 */
package app.newsevents

data class NewsListTimeEvent(
    val matchId: String,
    val time: Int
)
