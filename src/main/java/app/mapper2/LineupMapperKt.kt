/*
 * Builds a LineupLine from a position line's name and its converted items.
 */
package app.mapper2

import app.fragments.LineupPositionLineFragment
import sports.match.LineupLine

internal fun LineupPositionLineFragment.map(
    lineupMapper:PlayerMapper
): LineupLine = mapLineup(lineupMapper);
private fun LineupPositionLineFragment.mapLineup(
    lineupMapper:PlayerMapper
): LineupLine {
    return LineupLine(
        lineName,
        items?.map{lineupMapper.map(it?.fragments?.lineupObjectFragment);}
    );
}
