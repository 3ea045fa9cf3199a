package sports.entity

import androidx.room.Embedded
import n6.c_2

/**
 * Both defaults let this be built with no arguments, and seasons then start as an empty list.
 */
data class TeamSeasonEntity(
    @field:c_2("seasons") val tournamentSeasonList: ArrayList<LightTournamentSeasonEntity> = ArrayList(),
    @field:c_2("currentSeason") @field:Embedded(prefix = "current_season_") val currentTournamentSeason: TournamentSeasonEntity? = null
)
