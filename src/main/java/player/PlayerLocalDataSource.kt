package player

import app.entity.PlayerEntity
import io.reactivex.Single

/**
 * The locally cached player profiles, read back when the network fails.
 */
interface PlayerLocalDataSource {

    suspend fun getPlayer(playerId: String): PlayerEntity

    fun getPlayerSingle(playerId: String): Single<PlayerEntity>

    fun savePlayer(player: PlayerEntity)
}
