package player

import app.chat.dao.PlayerDao
import app.entity.PlayerEntity
import io.reactivex.Single

/**
 * Keeps player profiles in the player table of the app database; a newer profile replaces the
 * stored one with the same id.
 */
class PlayerLocalDataSourceImpl(private val playerDao: PlayerDao) : PlayerLocalDataSource {

    override suspend fun getPlayer(playerId: String): PlayerEntity = playerDao.getPlayerById(playerId)

    override fun getPlayerSingle(playerId: String): Single<PlayerEntity> = playerDao.observePlayerById(playerId)

    override fun savePlayer(player: PlayerEntity) = playerDao.insertPlayer(player)
}
