/*
 * Defines the stored player record. Gson fills it from JSON keys that match each field, and Room
 * saves it as one player_table row keyed by id.
 */
package app.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import model.PlayerPosition
import com.google.gson.annotations.SerializedName as JsonKey

@Entity(tableName = "player_table")
data class PlayerEntity(
    @JsonKey("id") @PrimaryKey val id: String,
    @JsonKey("name") val name: String,
    @JsonKey("firstName") val firstName: String,
    @JsonKey("lastName") val lastName: String,
    @JsonKey("avatar") @Embedded(prefix = "avatar_") val avatar: Avatar,
    @JsonKey("position") val position: PlayerPosition,
    @JsonKey("dateOfBirth") val dateOfBirth: String,
    @JsonKey("picture") @Embedded(prefix = "picture_") val picture: Avatar,
    @JsonKey("nationality") val nationality: List<Nationality>?,
    @JsonKey("stat") val stat: ArrayList<PlayerSeasonStatEntity>,
    @JsonKey("totalStat") @Embedded(prefix = "totalStat_") val totalStat: PlayerTotalStatEntity,
    @JsonKey("lastMatches") val lastMatches: ArrayList<LastMatchesEntity>,
    @JsonKey("careers") val careers: ArrayList<PlayerCareerEntity>,
    @JsonKey("statByYearTeam") val statByYearTeam: ArrayList<StatByYearTeamEntity>,
) {

}
