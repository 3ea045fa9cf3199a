/*
 * Contract for mapping statistics into lineup items and observing a match by its header.
 */
package app.match

import app.flow.MatchFlow
import app.header.MatchHeader
import app.lineup.LineupItem
import match.statistic2.StatisticMatchModel2

interface MatchDataProvider {
    fun mapStatistics(list: StatisticMatchModel2?): List<LineupItem>?

    fun observeMatch(matchId: MatchHeader?): MatchFlow?
}
