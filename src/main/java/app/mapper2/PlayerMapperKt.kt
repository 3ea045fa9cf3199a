/*
 * Builds a LineupPlayer from the jersey number, the starting flag and the player's converted full
 * stat fragment. A missing player reaches MatchTeamMapper as null.
 */
package app.mapper2

import app.fragments.LineupObjectFragment
import sports.match.LineupPlayer

internal fun LineupObjectFragment.map(playerMapper:MatchTeamMapper):LineupPlayer = mapPlayer(playerMapper);
private fun LineupObjectFragment.mapPlayer(playerMapper:MatchTeamMapper):LineupPlayer{
    return LineupPlayer(jersey_number, playerMapper.map(player?.fragments?.statPlayerFullFragment), lineupStarting);
}
