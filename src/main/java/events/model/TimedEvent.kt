/*
 * Base type for events that carry an optional match time, read from matchTime.
 */
package events.model

import com.google.gson.annotations.SerializedName as JsonKey

open class TimedEvent() : Event {

    @JsonKey("matchTime")
    var matchTime: Int? = null

}
