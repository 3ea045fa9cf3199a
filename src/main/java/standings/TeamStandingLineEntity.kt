/*
 * Gson-mapped single standings row: one team with its rank, match record, goals and points.
 */
package standings

import com.google.gson.annotations.SerializedName

data class TeamStandingLineEntity(
    @SerializedName("rank") val rank: Int,
    @SerializedName("played") val played: Int,
    @SerializedName("win") val win: Int,
    @SerializedName("draw") val draw: Int,
    @SerializedName("loss") val loss: Int,
    @SerializedName("goalsFor") val goalsFor: Int,
    @SerializedName("goalsAgainst") val goalsAgainst: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("current_outcome") val currentOutcome: String,
    @SerializedName("team") val team: TeamEntity,
)
