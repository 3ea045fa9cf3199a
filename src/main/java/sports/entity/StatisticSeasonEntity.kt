/*
 * Season statistics, parsed by Gson and stored by Room in statistic_season_table under its id. The
 * home tournament is flattened into home_tournament_ columns. The teamSeasons and
 * currentTournaments keys both fill lists of TeamSeasonEntity.
 */
package sports.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "statistic_season_table")
data class StatisticSeasonEntity(
    @field:SerializedName("id") @field:PrimaryKey var id: String,
    @field:SerializedName("homeTournament") @field:Embedded(prefix = "home_tournament_") var homeTournament: StatisticHomeTournamentEntity?,
    @field:SerializedName("teamSeasons") var teamSeasonList: List<TeamSeasonEntity>,
    @field:SerializedName("currentTournaments") var currentTournaments: List<TeamSeasonEntity>
)
