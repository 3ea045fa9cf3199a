package sports.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import n6.c_2

/**
 * Rows are keyed by id in statistic_season_table. Both lists are non-null, so callers pass empty
 * lists rather than null.
 */
@Entity(tableName = "statistic_season_table")
data class StatisticSeasonEntity(
    @field:c_2("id") @field:PrimaryKey var id: String,
    @field:c_2("homeTournament") @field:Embedded(prefix = "home_tournament_") var homeTournament: StatisticHomeTournamentEntity?,
    @field:c_2("teamSeasons") var teamSeasonList: List<TeamSeasonEntity>,
    @field:c_2("currentTournaments") var currentTournaments: List<TeamSeasonEntity>
)
