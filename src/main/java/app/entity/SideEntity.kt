/*
 * One side of a match: its team and its score.
 */
package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class SideEntity(
    @JsonKey("team") val team: CareerTeam,
    @JsonKey("score") val score: Int
) {
}
