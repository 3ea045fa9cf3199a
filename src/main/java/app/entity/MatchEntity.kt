/*
 * Holds one match from Gson: both sides, a nullable winner, a timestamp, and a season whose fields
 * Room stores under season_ columns.
 */
package app.entity

import match.MatchSide
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName as JsonKey

data class MatchEntity(
    @JsonKey("winner") val winner: MatchSide?,
    @JsonKey("home") val home: SideEntity,
    @JsonKey("away") val away: SideEntity,
    @JsonKey("season") @Embedded(prefix = "season_") val season: SeasonEntity,
    @JsonKey("scheduledAtStamp") val scheduledAtStamp: Long
)
