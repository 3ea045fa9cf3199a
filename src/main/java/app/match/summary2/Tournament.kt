package app.match.summary2

import com.google.gson.annotations.SerializedName

/**
 * A tournament's name and type as shown in the match summary.
 */
data class Tournament(
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = ""
)
