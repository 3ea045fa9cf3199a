/*
 * Adapts MatchEvents to SummaryMatchEntity as a DataMapper by holding the eight sub-mappers and
 * handing them to toMatch; null input gives null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import app.mapper.BettingOddsMapper
import app.match.summary2.SummaryMatchEntity

/**
 * lastMatchesMapper is typed SideTeamMapper and sideTeamMapper is SideTeamMapper2. transform
 * passes them positionally, so their order must follow toMatch's parameter list.
 */
class MatchMapper2(
    private val lastMatchesMapper: SideTeamMapper,
    private val sideTeamMapper: SideTeamMapper2,
    private val otherMatchMapper: OtherMatchMapper,
    private val bettingOddsMapper: BettingOddsMapper,
    private val refereeMapper: RefereeMapper,
    private val versusMapper: VersusMapper,
    private val seasonMapper: SeasonMapper,
    private val eventsMapper: IncidentMapper
) : DataMapper<MatchEvents, SummaryMatchEntity>() {

    override fun transform(match: MatchEvents?): SummaryMatchEntity? = match?.toMatch(
        lastMatchesMapper,
        sideTeamMapper,
        otherMatchMapper,
        bettingOddsMapper,
        refereeMapper,
        versusMapper,
        seasonMapper,
        eventsMapper
    )
}
