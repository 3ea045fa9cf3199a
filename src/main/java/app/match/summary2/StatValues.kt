package app.match.summary2

import com.google.gson.annotations.SerializedName

/**
 * Counts of matches, wins, draws and losses; a missing count is 0.
 */
data class StatValues(
    @SerializedName("matches") val matches: Int = 0,
    @SerializedName("win") val win: Int = 0,
    @SerializedName("draw") val draw: Int = 0,
    @SerializedName("loss") val loss: Int = 0
)
