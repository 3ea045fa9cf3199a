package app.fragments

import com.google.gson.annotations.SerializedName
import sports.match.LineupLine

/**
 * The formation of a lineup: its code (e.g. 4-4-2) and its lines of players; an unknown code is
 * an empty string.
 */
data class Formation(
    @SerializedName("code") val code: String,
    @SerializedName("positionLine") val positionLines: List<LineupLine?>
)
