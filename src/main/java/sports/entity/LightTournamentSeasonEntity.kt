package sports.entity

import androidx.room.Embedded
import n6.c_2

/**
 * When embedded in a match, tournament columns take both prefixes, e.g. season_tournament_name.
 */
data class LightTournamentSeasonEntity(
    @field:c_2("id") val id: String,
    @field:c_2("name") val name: String,
    @field:c_2("tournament") @field:Embedded(prefix = "tournament_") val tournament: TournamentEntity
)
