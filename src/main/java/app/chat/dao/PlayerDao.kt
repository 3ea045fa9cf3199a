package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.PlayerEntity
import cn.v_2

@Dao
interface PlayerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayer(player: PlayerEntity)

    @Query("SELECT * FROM player_table WHERE id = :id")
    suspend fun getPlayerById(id: String): PlayerEntity

    /**
     * Same row as getPlayerById, but returned as v_2 rather than read once in a coroutine.
     */
    @Query("SELECT * FROM player_table WHERE id = :id")
    fun observePlayerById(id: String): v_2<PlayerEntity>

}
