package entity

import com.google.gson.annotations.SerializedName

/**
 * A team's line in a standing: its rank in its group.
 */
data class TeamStandingLineEntity(
    @SerializedName("rank") val rank: Int,
    @SerializedName("groupName") val groupName: String,
)
