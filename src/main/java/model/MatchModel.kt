package model

/**
 * One of a team's last five matches.
 */
data class MatchModel(val match: MatchModel2)
