package app.lineup

import adapter.MatchItem

/**
 * The name that MatchDataProvider uses for a row of the match centre's lists, [MatchItem].
 */
typealias LineupItem = MatchItem
