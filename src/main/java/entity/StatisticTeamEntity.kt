/*
 * Team statistics parsed from JSON by Gson and stored by Room as rows of statistic_team_table
 * keyed by team id. Each row holds the current tournaments, the lastFive match list and the
 * roster.
 */
package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "statistic_team_table")
data class StatisticTeamEntity(
    @PrimaryKey
    @SerializedName("id") val id: String,
    @SerializedName("currentTournaments") val currentTournamentsList: List<CurrentTournamentsEntity>,
    @SerializedName("lastFive") val lastFiveList: List<LastFiveMatchEntity>,
    @SerializedName("roster") val rosterList: List<RosterEntity>,
)
