package app.info

import match.center.MatchModel2

/**
 * The other matches of a match's tour.
 */
data class MatchInfo(
    val matches: List<MatchModel2>
)
