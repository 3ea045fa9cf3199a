/*
 * Stores a team standing per season id and reads it synchronously, so by Room's default rule the
 * read must run off the main thread.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import standings.TeamStandingEntity

@Dao
interface TeamStandingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeamStanding(teamStanding: TeamStandingEntity)

    @Query("SELECT * from team_standing_table WHERE idSeason = :idSeason")
    fun getTeamStanding(idSeason: String): TeamStandingEntity
}
