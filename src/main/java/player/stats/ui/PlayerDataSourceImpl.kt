package player.stats.ui

import app.player.data.PlayerRepository
import app.player.mapping.PlayerMapper
import cn.v_2
import etalon.sports.ru.player.domain.model.PlayerModel

class PlayerDataSourceImpl(
    private val repository: PlayerRepository,
    private val mapper: PlayerMapper
) : PlayerDataSource {

    override fun loadPlayer(playerId: String): v_2<PlayerModel> {
        // Each repository result is converted by mapper.mapNotNull before it reaches callers.
        return repository.getPlayerByIdRx2(playerId)
            .u(mapper::mapNotNull)
    }

}
