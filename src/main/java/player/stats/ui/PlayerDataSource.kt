package player.stats.ui

import cn.v_2
import etalon.sports.ru.player.domain.model.PlayerModel

interface PlayerDataSource {

    /**
     * Loads one player by id as a v_2 of PlayerModel.
     */
    fun loadPlayer(playerId: String): v_2<PlayerModel>

}
