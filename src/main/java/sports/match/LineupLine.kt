package sports.match

import com.google.gson.annotations.SerializedName

/**
 * One line of a formation (e.g. the defenders) with its players in order.
 */
data class LineupLine(
    @SerializedName("lineName") val lineName: String,
    @SerializedName("items") val players: List<LineupPlayer?>?
)
