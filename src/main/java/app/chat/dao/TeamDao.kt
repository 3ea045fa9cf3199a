/*
 * Holds the team list through three operations: a bulk insert with replace, a suspending read of
 * every row, and a delete that empties the table.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.PlayerTeamEntity

@Dao
interface TeamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeams(teams: List<PlayerTeamEntity>)

    @Query("SELECT * FROM team_table")
    suspend fun getAllTeams(): List<PlayerTeamEntity>

    @Query("DELETE FROM team_table")
    fun deleteAllTeams()

}
