/*
 * Builds a SideEntity from the side's mapped team, whose fragment may be null, together with its
 * score and penalty score.
 */
package app.mapper

import app.fragments.StatTeamMatchFragment
import sports.entity.SideEntity

fun StatTeamMatchFragment.toTeamMatchSummary(teamMatchMapper: TeamMatchEntityMapper): SideEntity {
    return SideEntity(teamMatchMapper.map(team?.fragments?.statTeamChildFragment), score, penaltyScore)
}
