package sports.match

import app.fragments.Formation
import com.google.gson.annotations.SerializedName

/**
 * The lineup of one side: its team, its players and its formation.
 */
data class TeamLineup(
    @SerializedName("team") val team: TeamInfo,
    @SerializedName("lineup") val players: List<LineupPlayer?>?,
    @SerializedName("formation") val formation: Formation
)
