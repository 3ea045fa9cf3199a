/*
 * Adapts toClub to the DataMapper contract. A standing line becomes a
 * SummaryStatisticStandingLineEntity, and a null line returns null before the StandingTeamMapper
 * is used.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.StatTeamStandingLine
import app.match.summary2.SummaryStatisticStandingLineEntity

class ClubMapper(
    private val teamMapper: StandingTeamMapper,
) : DataMapper<StatTeamStandingLine, SummaryStatisticStandingLineEntity>() {
    override fun transform(
        statTeamStandingLine: StatTeamStandingLine?,
    ): SummaryStatisticStandingLineEntity? =
        statTeamStandingLine
            ?.let {
                it.toClub(teamMapper)
            }
}
