package app.matchutil

import match.center.ScrollDirection

/*
 * [scrollDirection]: the last scroll direction
 * [matchIdList]: the ids of the listed matches
 */
data class MatchScrollListStructure(
    var scrollDirection: ScrollDirection,
    val matchIdList: MutableList<String>
)
