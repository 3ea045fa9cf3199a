/*
 * A team as parsed by Gson and embedded by Room. Logo and kit share the TeamLogo type, so the
 * separate logo_ and kit_ prefixes keep their columns from clashing, and the last-five list may be
 * null.
 */
package sports.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class TeamEntity(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("logo") @field:Embedded(prefix = "logo_") val logo: TeamLogo,
    @field:SerializedName("kit") @field:Embedded(prefix = "kit_") val kit: TeamLogo,
    @field:SerializedName("lastFive") val lastFiveList: List<LastFiveEntity>?
)
