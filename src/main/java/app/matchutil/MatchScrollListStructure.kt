package app.matchutil

import app.match.status.MatchStatus

/*
 * [scrollDirection]: the last scroll direction
 * [matchIdList]: the ids of the listed matches
 */
data class MatchScrollListStructure(
    var scrollDirection: MatchStatus,
    val matchIdList: List<String>
)
