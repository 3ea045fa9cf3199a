package player.stats.ui

import io.reactivex.Single
import etalon.sports.ru.player.domain.model.PlayerModel

interface PlayerDataSource {

    /**
     * Loads one player by id as a Single of PlayerModel.
     */
    fun loadPlayer(playerId: String): Single<PlayerModel>

}
