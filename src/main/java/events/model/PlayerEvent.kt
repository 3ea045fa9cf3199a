package events.model

import app.match.summary2.StatisticPlayerEntity
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Base for the player event variants; matchTime comes from TimedEvent.
 */
open class PlayerEvent() : TimedEvent() {
    /** player involved in the event. */
    @JsonKey("player")
    var player: StatisticPlayerEntity? = null

    @JsonKey("team")
    var team: String? = null

    var note: String? = null

}
