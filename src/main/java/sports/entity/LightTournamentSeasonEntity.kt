/*
 * Minimal season reference that is parsed by Gson and stored by Room, with its tournament
 * flattened into columns prefixed tournament_.
 */
package sports.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class LightTournamentSeasonEntity(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("tournament") @field:Embedded(prefix = "tournament_") val tournament: TournamentEntity
)
