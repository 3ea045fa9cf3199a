package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One team's season rows within a year of a player's statistics.
 */
data class StatTeam(
    @JsonKey("playerStats") val playerStats: ArrayList<PlayerSeasonStatEntity>
)
