/*
 * Gson-mapped event: a type string and a nullable value.
 */
package event

import com.google.gson.annotations.SerializedName

data class EventEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: EventValue? = null
)
