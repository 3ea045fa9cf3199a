/*
 * Score data for one side of a match. Team and stat flatten into "team_" and "stat_" columns, and
 * both scores are mutable.
 */
package app.match.summary2

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class SummarySideTeamEntity(
    @SerializedName("score") var score: Int,
    @SerializedName("penaltyScore") var penaltyScore: Int,
    @SerializedName("team") @Embedded(prefix = "team_") val team: Team? = null,
    @SerializedName("stat") @Embedded(prefix = "stat_") val stat: SideStat? = null,
)
