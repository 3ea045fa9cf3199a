/*
 * Builds one side's summary by copying score and penalty score and mapping the nested team
 * fragment through TeamDetailMapper.
 */
package app.mapper.match

import app.fragments.StatTeamMatchSummaryFragment
import app.match.summary2.SideStat
import app.match.summary2.SummarySideTeamEntity

fun StatTeamMatchSummaryFragment.toSideTeam(teamMapper: TeamDetailMapper): SummarySideTeamEntity = buildSideTeam(teamMapper)

/**
 * SideStat's arguments are positional, so the order on target, off target, possession must match
 * its constructor.
 */
private fun StatTeamMatchSummaryFragment.buildSideTeam(teamMapper: TeamDetailMapper): SummarySideTeamEntity = SummarySideTeamEntity(
    score = score,
    penaltyScore = penaltyScore,
    team = teamMapper.map(team?.fragments?.statTeamChildFragment),
    // Missing stats fall back to zero values
    stat = SideStat(stat?.shotsOnTarget ?: 0, stat?.shotsOffTarget ?: 0, stat?.ballPossession ?: 0)
)
