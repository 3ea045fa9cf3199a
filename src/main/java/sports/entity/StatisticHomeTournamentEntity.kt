/*
 * Wraps the home tournament's current season, which Room flattens into columns prefixed
 * current_season_.
 */
package sports.entity

import androidx.room.Embedded
import entity.CurrentSeasonEntity
import com.google.gson.annotations.SerializedName

data class StatisticHomeTournamentEntity(
    @field:SerializedName("currentSeason") @field:Embedded(prefix = "current_season_") var currentSeason: CurrentSeasonEntity? = null
)
