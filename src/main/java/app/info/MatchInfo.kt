package app.info

import app.match.summary2.MatchListItem

/**
 * The other matches of a match's tour.
 */
data class MatchInfo(
    val matches: List<MatchListItem>
)
