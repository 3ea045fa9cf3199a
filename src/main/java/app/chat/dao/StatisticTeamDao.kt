/*
 * Stores one statistics row per team id, replacing it on key conflict, and reads it back as a
 * Single that errors when the row is absent.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import entity.StatisticTeamEntity

@Dao
interface StatisticTeamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStatisticTeam(statisticTeam: StatisticTeamEntity)

    @Query("SELECT * FROM statistic_team_table WHERE id = :id")
    fun getStatisticTeam(id: String): Single<StatisticTeamEntity>

}
