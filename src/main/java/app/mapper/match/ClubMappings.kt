/*
 * Copies rank, played, goals for and against, and points from a standing line, and maps its nested
 * team standing fragment with StandingTeamMapper.mapNonNull.
 */
package app.mapper.match

import app.fragments.StatTeamStandingLine
import app.match.summary2.SummaryStatisticStandingLineEntity

fun StatTeamStandingLine.toClub(
    teamMapper: StandingTeamMapper,
) = SummaryStatisticStandingLineEntity(
    rank,
    played,
    goalsFor,
    goalsAgainst,
    points,
    teamMapper.mapNonNull(team.fragments.statTeamStandingFragment),
)
