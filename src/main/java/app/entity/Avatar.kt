package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * An image link embedded in an entity; its one column is <prefix>main.
 */
data class Avatar(
    @JsonKey("main") val main: String?
)
