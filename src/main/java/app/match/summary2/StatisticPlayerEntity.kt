/*
 * Gson-mapped player record carrying an id, first and last names, an avatar logo and a career
 * list.
 */
package app.match.summary2

import com.google.gson.annotations.SerializedName
import sports.entity.CareersEntity
import sports.entity.TeamLogo

/**
 * Only careers is declared nullable; the other fields are typed non-null.
 */
data class StatisticPlayerEntity(
    @SerializedName("id") val id: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("avatar") val avatar: TeamLogo,
    @SerializedName("careers") val careers: List<CareersEntity>?,
)
