package standings

import androidx.room.Entity
import androidx.room.PrimaryKey
import n6.c_2

/**
 * Room keys each row by idSeason, holding that season's total, home and away lists.
 */
@Entity(tableName = "team_standing_table")
data class TeamStandingEntity(
    @PrimaryKey @c_2("idSeason") val idSeason: String,
    @c_2("total") val totalList: List<TeamStandingLineEntity>,
    @c_2("home") val homeList: List<TeamStandingLineEntity>,
    @c_2("away") val awayList: List<TeamStandingLineEntity>,
)
