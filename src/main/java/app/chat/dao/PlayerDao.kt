package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.PlayerEntity
import io.reactivex.Single

@Dao
interface PlayerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayer(player: PlayerEntity)

    @Query("SELECT * FROM player_table WHERE id = :id")
    suspend fun getPlayerById(id: String): PlayerEntity

    /**
     * Same row as getPlayerById, but returned as Single rather than read once in a coroutine.
     */
    @Query("SELECT * FROM player_table WHERE id = :id")
    fun observePlayerById(id: String): Single<PlayerEntity>

}
