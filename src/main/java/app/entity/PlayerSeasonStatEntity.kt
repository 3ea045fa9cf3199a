/*
 * Holds one season's match, goal and assist counts for one team.
 */
package app.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Nested prefixes combine, so the season's tournament lands in season_tournament_ columns.
 */
data class PlayerSeasonStatEntity(
    @JsonKey("team") @Embedded(prefix = "team_") val team: CareerTeam,
    @JsonKey("season") @Embedded(prefix = "season_") val season: SeasonEntity,
    @JsonKey("matchesPlayed") val matchesPlayed: Int,
    @JsonKey("goalsScored") val goalsScored: Int,
    @JsonKey("assists") val assists: Int
)
