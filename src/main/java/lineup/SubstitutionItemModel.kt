package lineup

import sports.match.LineupPlayer

/**
 * A reserve who came on, shown under the starter he replaced, with the minute he came on
 * ("67'").
 */
data class SubstitutionItemModel(
    val substitutedAtTime: String,
    val player: LineupPlayer,
    val info: PlayerEventFlags,
    val isJuventus: Boolean
)
