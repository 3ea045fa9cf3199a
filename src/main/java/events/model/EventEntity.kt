/*
 * Wraps one event as received: its id, type string, Unix time and an optional payload of any Event
 * kind.
 */
package events.model

import com.google.gson.annotations.SerializedName as JsonKey

data class EventEntity(

        @JsonKey("id")
        val id: String,

        @JsonKey("type")
        val type: String,

        @JsonKey("unix_time")
        val timestamp: Long,

        @JsonKey("value")
        val value: Event? = null
)
