/*
 * Exposes the position-line extension map through DataMapper and uses PlayerMapper to convert each
 * player in the line.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.LineupPositionLineFragment
import sports.match.LineupLine

class LineupMapper(
    private val lineupMapper: PlayerMapper,
):DataMapper<LineupPositionLineFragment, LineupLine>(){
    override fun transform(v: LineupPositionLineFragment?): LineupLine? = v?.map(lineupMapper);
}
