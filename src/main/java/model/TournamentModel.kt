package model

/**
 * A tournament of a team's current season, by id.
 */
data class TournamentModel(val id: String)
