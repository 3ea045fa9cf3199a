/*
 * Gson model pairing a tournament type with its current season, which may be null.
 */
package entity

import an.TournamentType
import com.google.gson.annotations.SerializedName

data class CurrentTournamentsEntity(
    @SerializedName("type") val type: TournamentType,
    @SerializedName("currentSeason") val currentSeason: CurrentSeasonEntity?,
)
