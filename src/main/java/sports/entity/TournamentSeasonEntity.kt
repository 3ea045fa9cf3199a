/*
 * One tournament season by id, with matches read from the JSON key matches.
 */
package sports.entity

import com.google.gson.annotations.SerializedName

data class TournamentSeasonEntity(
    @field:SerializedName("id") var id: String,
    @field:SerializedName("matches") var matchList: List<MatchEntity>
)
