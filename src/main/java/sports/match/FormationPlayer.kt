package sports.match

import com.google.gson.annotations.SerializedName
import model.PlayerPosition
import sports.entity.CareersEntity
import sports.entity.TeamLogo

/**
 * A player of a lineup with his avatar, position and the teams of his careers.
 */
data class FormationPlayer(
    @SerializedName("id") val id: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("avatar") val avatar: TeamLogo,
    @SerializedName("position") val position: PlayerPosition,
    @SerializedName("careers") val careers: List<CareersEntity>,
    @SerializedName("age") val age: String? = null
) {
    /**
     * The first and last name, as the lineup rows show them.
     */
    val name: String
        get() = "$firstName $lastName".trim()
}
