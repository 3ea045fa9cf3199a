package sports.entity

import androidx.room.Embedded
import n6.c_2

/**
 * These are var fields in a data class, so changing score alters equals and hashCode.
 */
data class SideEntity(
    @field:c_2("team") @field:Embedded(prefix = "team_") var team: TeamEntity?,
    @field:c_2("score") var score: Int,
    @field:c_2("penaltyScore") var penaltyScore: Int
)
