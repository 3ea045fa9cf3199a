/*
 * Converts one team's lineup fragment into a TeamLineup. PlayerMapper converts the players and
 * LineupMapper converts the formation's position lines.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.LineupStatTeamMatchFragment
import sports.match.TeamLineup

class MatchLineupsMapper(
    private val lineupMapper: PlayerMapper,
    private val lineupPositionMapper: LineupMapper,
):DataMapper<LineupStatTeamMatchFragment, TeamLineup>(){
    override fun transform(v: LineupStatTeamMatchFragment?): TeamLineup? = v?.map(lineupMapper, lineupPositionMapper);
}
