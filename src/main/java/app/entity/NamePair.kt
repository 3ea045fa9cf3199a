package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The id and name of a team a player is loaned to or from.
 */
data class NamePair(
    @JsonKey("id") val id: String?,
    @JsonKey("name") val name: String?
)
