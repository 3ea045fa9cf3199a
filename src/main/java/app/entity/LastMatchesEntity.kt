/*
 * Pairs a match with a stat and team, each read by Gson.
 */
package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class LastMatchesEntity(
    @JsonKey("match") val match: MatchEntity,
    @JsonKey("stat") val stat: PlayerStat,
    @JsonKey("team") val team: CareerTeam
) {

}
