/*
 * Gson-serialized socket frame with an id, a type and an optional payload.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class SubscriptionGraphQLBody<out T>(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("payload")
    val payload: T?
)
