/*
 * Maps one side's match summary fragment to a SummarySideTeamEntity through toSideTeam, using
 * TeamDetailMapper for the team; null gives null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.StatTeamMatchSummaryFragment
import app.match.summary2.SummarySideTeamEntity

class SideTeamMapper2(
    private val teamMapper: TeamDetailMapper
) : DataMapper<StatTeamMatchSummaryFragment, SummarySideTeamEntity>() {

    override fun transform(sideTeam: StatTeamMatchSummaryFragment?): SummarySideTeamEntity? = sideTeam?.toSideTeam(teamMapper)
}
