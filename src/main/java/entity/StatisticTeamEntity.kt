package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import n6.c_2

/**
 * Room stores this in a table keyed by id, and the list fields need type converters to persist.
 */
@Entity(tableName = "statistic_team_table")
data class StatisticTeamEntity(
    @PrimaryKey
    @c_2("id") val id: String,
    @c_2("currentTournaments") val currentTournamentsList: List<CurrentTournamentsEntity>,
    @c_2("lastFive") val lastFiveList: List<LastFiveMatchEntity>,
    @c_2("roster") val rosterList: List<RosterEntity>,
)
