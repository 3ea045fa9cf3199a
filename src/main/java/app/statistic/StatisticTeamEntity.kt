/*
 * Team identity with a logo and a kit, both of type TeamLogo; the logo_ and kit_ prefixes keep
 * their identical field names apart as distinct columns.
 */
package app.statistic

import androidx.room.Embedded
import sports.entity.TeamLogo
import com.google.gson.annotations.SerializedName

data class StatisticTeamEntity(
    @SerializedName("id")
    val id: String,
    @Embedded(prefix = "logo_")
    @SerializedName("logo")
    val logo: TeamLogo,
    @Embedded(prefix = "kit_")
    @SerializedName("kit")
    val kit: TeamLogo,
)
