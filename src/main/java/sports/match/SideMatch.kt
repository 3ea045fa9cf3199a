package sports.match

import com.google.gson.annotations.SerializedName
import events.model.EventEntity

/**
 * The lineups of both sides of a match together with its events.
 */
data class SideMatch(
    @SerializedName("id") val id: String,
    @SerializedName("home") val home: TeamLineup?,
    @SerializedName("away") val away: TeamLineup?,
    @SerializedName("events") val events: List<EventEntity>
)
