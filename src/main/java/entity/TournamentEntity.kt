package entity

import com.google.gson.annotations.SerializedName

/**
 * A tournament of a team's current season, by id.
 */
data class TournamentEntity(
    @SerializedName("id") val id: String,
)
