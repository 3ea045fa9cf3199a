package app.model

import com.google.gson.annotations.SerializedName

/**
 * A bookmaker widget of a match, by id, with its details.
 */
data class Ad(
    @SerializedName("id") val id: String,
    @SerializedName("details") val details: TeamInfo
)
