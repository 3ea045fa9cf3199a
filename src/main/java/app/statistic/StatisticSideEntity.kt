/*
 * One side of a match: its team and that team's statistics, each embedded under its own column
 * prefix.
 */
package app.statistic

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class StatisticSideEntity(
    @Embedded(prefix = "team_")
    @SerializedName("team")
    val team: StatisticTeamEntity?,
    @Embedded(prefix = "stat_")
    @SerializedName("stat")
    val statistic: StatisticTeamMatchEntity?,
)
