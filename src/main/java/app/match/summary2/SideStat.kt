package app.match.summary2

import com.google.gson.annotations.SerializedName

/**
 * One side's shots on and off target and its ball possession in percent.
 */
data class SideStat(
    @SerializedName("shotsOnTarget") val shotsOnTarget: Int = 0,
    @SerializedName("shotsOffTarget") val shotsOffTarget: Int = 0,
    @SerializedName("possession") val possession: Int = 0
)
