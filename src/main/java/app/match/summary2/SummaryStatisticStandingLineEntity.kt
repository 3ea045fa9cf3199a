/*
 * Gson-mapped standings row holding rank, games played, goals for and against, points and the
 * team.
 */
package app.match.summary2

import com.google.gson.annotations.SerializedName

data class SummaryStatisticStandingLineEntity(
    @SerializedName("rank") val rank: Int,
    @SerializedName("played") val played: Int,
    @SerializedName("goalsFor") val goalsFor: Int,
    @SerializedName("goalsAgainst") val goalsAgainst: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("team") val team: StandingTeam,
)
