package sports.match

import com.google.gson.annotations.SerializedName

/**
 * One place of a lineup: the shirt number, the player (null when the backend sent none) and
 * whether he starts the match.
 */
data class LineupPlayer(
    @SerializedName("jersey_number") val jerseyNumber: String,
    @SerializedName("player") val player: FormationPlayer?,
    @SerializedName("lineupStarting") val isStarting: Boolean
)
