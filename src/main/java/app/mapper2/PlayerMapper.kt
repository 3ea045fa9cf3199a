/*
 * Converts a lineup object fragment into a LineupPlayer through DataMapper, with MatchTeamMapper
 * converting the player it contains.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.LineupObjectFragment
import sports.match.LineupPlayer

class PlayerMapper(
    private val playerMapper: MatchTeamMapper,
):DataMapper<LineupObjectFragment, LineupPlayer>() {
    override fun transform(v: LineupObjectFragment?): LineupPlayer? = v?.map(playerMapper);
}
