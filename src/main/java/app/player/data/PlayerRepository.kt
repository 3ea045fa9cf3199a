/*
 * Loads a player by id through a GraphQL query, saves the mapped entity to the local source and
 * returns it as a Flow of Resource states or an Rx Single. On failure both paths fall back to the
 * locally stored player: the Flow wraps it in an error Resource, and the Single returns it
 * directly.
 */
package app.player.data

import app.comments.PlayerByIdQuery
import app.comments.Resource
import app.entity.PlayerEntity
import app.player.mapping.PlayerMapper
import app.player.mapping.PlayerProfileMapper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import com.apollographql.apollo.rx2.Rx2Apollo
import coroutine.dispatch.DispatcherProvider
import etalon.sports.ru.extension.extractError as getNamedResponseError
import etalon.sports.ru.extension.errorOrNull as getResponseError
import etalon.sports.ru.extension.logError
import etalon.sports.ru.player.domain.model.PlayerModel
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import player.PlayerLocalDataSource

class PlayerRepository(
    private val playerLocalDataSource: PlayerLocalDataSource,
    private val apolloClient: ApolloClient,
    private val entityPlayerModelDataMapper: PlayerProfileMapper,
    private val playerMapper: PlayerMapper,
    private val dispatchersProvider: DispatcherProvider,
) {

    // Error result carrying the locally cached player, if any
    private suspend fun getErrorData(
        throwable: Throwable,
        playerId: String,
    ): Resource<PlayerModel> =
        Resource.error(
            throwable,
            playerMapper.map(playerLocalDataSource.getPlayer(playerId)),
            emptyMap()
        )

    /**
     * Emits loading first, then one Resource per query response; map, catch and onStart all run on
     * the provider's dispatcher because flowOn sits below them.
     */
    fun getPlayerById(playerId: String): Flow<Resource<PlayerModel>> =
        apolloClient.query(PlayerByIdQuery(playerId)).toFlow().map { response ->
            response.getNamedResponseError("getPlayerById")?.let {
                // A named response error still yields an error Resource carrying the cached player
                // rather than ending the flow.
                getErrorData(it, playerId)
            } ?: response.data!!.player!!.let { playerModel ->
                val entity = entityPlayerModelDataMapper.mapPlayerProfile(playerModel)
                playerLocalDataSource.savePlayer(entity)
                Resource.success(playerMapper.map(entity), emptyMap())
            }
        }.catch { t ->
            t.logError()
            // Exceptions, including the one thrown when data or player is null, become an error
            // Resource instead of terminating collection.
            emit(getErrorData(t, playerId))
        }.onStart {
            emit(Resource.loading())
        }.flowOn(dispatchersProvider.dispatcher)

    /**
     * Only the first response is used; firstOrError fails if the query completes without emitting.
     */
    fun getPlayerByIdRx(playerId: String): Single<PlayerEntity> =
        Rx2Apollo.from(apolloClient.query(PlayerByIdQuery(playerId)))
            .firstOrError()
            .flatMap { response ->
                response.getResponseError()?.let {
                    Single.error<PlayerEntity>(it)
                } ?: response.data?.player?.let { playerModel ->
                    val entity = entityPlayerModelDataMapper.mapPlayerProfile(playerModel)
                    playerLocalDataSource.savePlayer(entity)
                    Single.just(entity)
                } ?: Single.error<PlayerEntity>(
                    NullPointerException("getPlayerByIdRx")
                )
            }.onErrorResumeNext { throwable ->
                throwable.logError()
                // Any error above, including a missing player, is replaced by the locally stored
                // entity for the same id.
                playerLocalDataSource.getPlayerSingle(playerId)
            }

}
