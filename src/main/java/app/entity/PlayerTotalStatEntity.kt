/*
 * Carries total match, goal, assist, clean-sheet and goals-conceded figures, all as Int, embedded
 * in both player and team rows.
 */
package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class PlayerTotalStatEntity(
    @JsonKey("matchesPlayed") val matchesPlayed: Int,
    @JsonKey("goalsScored") val goalsScored: Int,
    @JsonKey("assists") val assists: Int,
    @JsonKey("cleanSheet") val cleanSheet: Int,
    @JsonKey("avgGoalsConceded") val avgGoalsConceded: Int,
)
