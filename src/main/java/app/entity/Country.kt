package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The tournament of a season, kept by its name.
 */
data class Country(
    @JsonKey("name") val name: String
)
