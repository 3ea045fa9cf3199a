/*
 * Holds one substitution: the match time, the team, and the players coming on and going off, each
 * under its JSON key.
 */
package events.model

import app.match.summary2.StatisticPlayerEntity
import com.google.gson.annotations.SerializedName as JsonKey

data class EventSubstitutionEntity(

        @JsonKey("matchTime")
        var matchTime: Int? = null,

        @JsonKey("team")
        val team: String? = null,

        @JsonKey("playerIn")
        val playerIn: StatisticPlayerEntity? = null,
        @JsonKey("playerOut")

        val playerOut: StatisticPlayerEntity? = null
) : Event {
    /**
     * note has no JSON key and lies outside the constructor, so it is set after creation and takes
     * no part in equals, hashCode or copy.
     */
    var note: String? = null
}

/** A substitution, with the players coming in and going out. */
typealias SubstitutionEvent = EventSubstitutionEntity
