/*
 * Groups a year, kept as text, with its per-team statistics.
 */
package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class StatByYearTeamEntity(
    @JsonKey("year") val year: String,
    @JsonKey("teams") val teams: ArrayList<StatTeam>
)
