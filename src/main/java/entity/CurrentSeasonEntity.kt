/*
 * Gson model of a team's current season: its id, its name, its tournament and the team's standing
 * in it.
 */
package entity

import com.google.gson.annotations.SerializedName

data class CurrentSeasonEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("tournament") val tournament: TournamentEntity,
    @SerializedName("teamStanding") val teamStanding: StatisticTeamStandingEntity,
)
