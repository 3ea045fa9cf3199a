package app.match.summary2

import com.google.gson.annotations.SerializedName
import sports.entity.TeamLogo

/**
 * A team on a standing line of the match summary: id, name, logo and kit.
 */
data class StandingTeam(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: TeamLogo,
    @SerializedName("kit") val kit: TeamLogo,
)
