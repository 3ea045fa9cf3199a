package statistics

import adapter.MatchItem

/**
 * The name that the match views use for a row of the statistic list, [MatchItem].
 */
typealias StatisticItem = MatchItem
