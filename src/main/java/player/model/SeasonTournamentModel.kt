/*
 * Matches played, goals and assists under one tournament name.
 */
package player.model

data class SeasonTournamentModel(
    val name: String,
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
)
