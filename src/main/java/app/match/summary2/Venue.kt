package app.match.summary2

import com.google.gson.annotations.SerializedName

/**
 * Where a match is played; a missing venue is mapped to an empty name.
 */
data class Venue(
    @SerializedName("name") val name: String = ""
)
