/*
 * DataMapper entry point for a season's statistics. toMatch builds the StatisticSeason and uses
 * ClubMapper for each standing line; a null input returns null.
 */
package app.mapper.match

import app.base.DataMapper
import app.comments.MatchSummaryQuery
import app.match.summary2.StatisticSeason

class MatchMapper(
    private val totalMatchMapper: ClubMapper,
) : DataMapper<MatchSummaryQuery.Stat_season, StatisticSeason>() {
    override fun transform(statSeason: MatchSummaryQuery.Stat_season?): StatisticSeason? =
        statSeason
            ?.let { it.toMatch(totalMatchMapper) }
}
