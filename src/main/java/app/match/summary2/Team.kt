package app.match.summary2

import com.google.gson.annotations.SerializedName
import sports.entity.LastFiveEntity
import sports.entity.TeamLogo

/**
 * A team of the match summary: its name, logo, kit, form of the last five matches and type (club
 * or national team). Teams read from a player's career carry only the id and the type.
 */
data class Team(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: TeamLogo? = null,
    @SerializedName("kit") val kit: TeamLogo? = null,
    @SerializedName("lastFive") val lastFive: List<LastFiveEntity> = emptyList(),
    @SerializedName("type") val type: String = "",
    @SerializedName("slug") val slug: String = ""
)
