/*
 * Season totals of matches played, goals scored and assists.
 */
package player.model

data class SeasonTotalModel(
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
)
