package entity

import n6.c_2

/**
 * The team is nullable, so a side may carry no team.
 */
data class SideEntity(
    @c_2("team") val team: TeamEntity?,
)
