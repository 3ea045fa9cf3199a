package sports.entity

import androidx.room.Embedded
import n6.c_2

/**
 * Its columns nest under the owner's prefix, e.g. home_tournament_current_season_.
 */
data class StatisticHomeTournamentEntity(
    @field:c_2("currentSeason") @field:Embedded(prefix = "current_season_") var currentSeason: CurrentSeasonEntity? = null
)
