package app.match.summary2

import androidx.room.Embedded
import app.match.status.MatchStatus
import com.google.gson.annotations.SerializedName

/**
 * Another match of the same round: id, status, kick-off time (seconds) and both sides, without
 * events, odds or venue.
 */
data class MatchListItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("status") val status: MatchStatus = MatchStatus.UNKNOWN,
    @SerializedName("scheduledAtStamp") val scheduledAt: Long = 0L,
    @SerializedName("home") @Embedded(prefix = "home_") val home: SummarySideTeamEntity? = null,
    @SerializedName("away") @Embedded(prefix = "away_") val away: SummarySideTeamEntity? = null,
    @SerializedName("round") val round: String = "",
    @SerializedName("currentMinute") val currentMinute: String = "",
    @SerializedName("events") val eventList: List<events.model.EventEntity> = emptyList(),
)
