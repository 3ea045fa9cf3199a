package app.model

import com.google.gson.annotations.SerializedName

/**
 * A bookmaker's logo: its address and size.
 */
data class Score(
    @SerializedName("url") val url: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
)
