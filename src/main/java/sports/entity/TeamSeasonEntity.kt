/*
 * A team's past seasons plus its current one. Since both fields have defaults, an absent seasons
 * key leaves an empty list and no current season.
 */
package sports.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class TeamSeasonEntity(
    @field:SerializedName("seasons") val tournamentSeasonList: ArrayList<LightTournamentSeasonEntity> = ArrayList(),
    @field:SerializedName("currentSeason") @field:Embedded(prefix = "current_season_") val currentTournamentSeason: TournamentSeasonEntity? = null
)
