package app.statistic

import androidx.room.Embedded
import sports.entity.TeamLogo
import n6.c_2

/**
 * Logo and kit both embed TeamLogo; distinct prefixes prevent column name clashes.
 */
data class StatisticTeamEntity(
    @c_2("id")
    val id: String,
    @Embedded(prefix = "logo_")
    @c_2("logo")
    val logo: TeamLogo,
    @Embedded(prefix = "kit_")
    @c_2("kit")
    val kit: TeamLogo,
)
