/*
 * Assembles a TeamLineup from the team's identity, its converted player list and a Formation built
 * from the formation code and position lines.
 */
package app.mapper2

import app.fragments.LineupStatTeamMatchFragment
import app.fragments.Formation
import sports.match.TeamInfo
import sports.match.TeamLineup

internal fun LineupStatTeamMatchFragment.map(
    lineupMapper: PlayerMapper,
    lineupPositionMapper: LineupMapper,
): TeamLineup = mapMatchLineups(lineupMapper, lineupPositionMapper);
private fun LineupStatTeamMatchFragment.mapMatchLineups(
    lineupMapper: PlayerMapper,
    lineupPositionMapper: LineupMapper,
):TeamLineup{
    return TeamLineup(
        TeamInfo(
            team?.id ?: "",
            team?.name ?: ""
        ),
        lineup?.map{lineupMapper.map(it?.fragments?.lineupObjectFragment);},
        Formation(
            formation?.code ?: "",
            formation?.positionLine
                ?.map{lineupPositionMapper.map(it?.fragments?.lineupPositionLineFragment)}
                .orEmpty()
        )
    );
}
