package sports.entity

import com.google.gson.annotations.SerializedName

/**
 * An image of a team or a player (logo, kit, avatar), by its address.
 */
data class TeamLogo(
    @SerializedName("url")
    val url: String?
)
