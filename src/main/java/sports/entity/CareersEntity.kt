package sports.entity

import n6.c_2
import app.match.summary2.Team

/**
 * team may be null, but active has no default and must always be passed.
 */
data class CareersEntity(
    @field:c_2("team") val team: Team?,
    @field:c_2("active") val active: Int
)
