package sports.entity

import androidx.room.Embedded
import n6.c_2

/**
 * logo and kit share the TeamLogo type, and the distinct logo_ and kit_ prefixes keep their
 * columns apart.
 */
data class TeamEntity(
    @field:c_2("id") val id: String,
    @field:c_2("name") val name: String,
    @field:c_2("logo") @field:Embedded(prefix = "logo_") val logo: TeamLogo,
    @field:c_2("kit") @field:Embedded(prefix = "kit_") val kit: TeamLogo,
    @field:c_2("lastFive") val lastFiveList: List<LastFiveEntity>?
)
