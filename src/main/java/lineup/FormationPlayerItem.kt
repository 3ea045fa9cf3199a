package lineup

import sports.match.LineupPlayer

/**
 * A player of a lineup, with what he did in the match and how his place changed; isJuventus marks
 * the club's own side, which the rows draw in its colours.
 */
data class FormationPlayerItem(
    val player: LineupPlayer,
    val info: PlayerEventFlags = PlayerEventFlags(),
    val status: PlayerEventType,
    val isJuventus: Boolean
)
