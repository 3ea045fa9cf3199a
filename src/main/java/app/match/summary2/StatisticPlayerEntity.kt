package app.match.summary2

import n6.c_2
import sports.entity.CareersEntity
import sports.entity.TeamLogo

/**
 * careers alone is nullable, so null needs handling separately from empty.
 */
data class StatisticPlayerEntity(
    @c_2("id") val id: String,
    @c_2("firstName") val firstName: String,
    @c_2("lastName") val lastName: String,
    @c_2("avatar") val avatar: TeamLogo,
    @c_2("careers") val careers: List<CareersEntity>?,
)
