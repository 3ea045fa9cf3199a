/*
 * One side of a match: its team, embedded under team_ columns, plus its score and its penalty
 * score.
 */
package sports.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class SideEntity(
    @field:SerializedName("team") @field:Embedded(prefix = "team_") var team: TeamEntity?,
    @field:SerializedName("score") var score: Int,
    @field:SerializedName("penaltyScore") var penaltyScore: Int
)
