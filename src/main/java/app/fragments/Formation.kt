package app.fragments

import com.google.gson.annotations.SerializedName
import sports.match.LineupLine

/**
 * The formation of a lineup: its code as name (e.g. 4-4-2) and its lines of players, which the
 * lineup mapper reads as substitutes; an unknown code is an empty string.
 */
data class Formation(
    @SerializedName("code") val name: String,
    @SerializedName("positionLine") val substitutes: List<LineupLine?>
)
