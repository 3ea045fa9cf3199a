package player.stats.ui

import app.player.data.PlayerRepository
import app.player.mapping.PlayerMapper
import io.reactivex.Single
import etalon.sports.ru.player.domain.model.PlayerModel

class PlayerDataSourceImpl(
    private val repository: PlayerRepository,
    private val mapper: PlayerMapper
) : PlayerDataSource {

    override fun loadPlayer(playerId: String): Single<PlayerModel> {
        // Each repository result is converted by mapper.mapNonNull before it reaches callers.
        return repository.getPlayerByIdRx(playerId)
            .map(mapper::mapNonNull)
    }

}
