/*
 * Room table row, also parsed by Gson, holding one season's total, home and away standings tables
 * as line lists.
 */
package standings

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "team_standing_table")
data class TeamStandingEntity(
    @PrimaryKey @SerializedName("idSeason") val idSeason: String,
    @SerializedName("total") val totalList: List<TeamStandingLineEntity>,
    @SerializedName("home") val homeList: List<TeamStandingLineEntity>,
    @SerializedName("away") val awayList: List<TeamStandingLineEntity>,
)
