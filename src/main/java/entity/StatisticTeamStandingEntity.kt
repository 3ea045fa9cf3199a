package entity

import com.google.gson.annotations.SerializedName

/**
 * A team's standing in its current season: its total lines.
 */
data class StatisticTeamStandingEntity(
    @SerializedName("total") val total: List<TeamStandingLineEntity>,
)
