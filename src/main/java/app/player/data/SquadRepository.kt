/*
 * Turns a GraphQL squad query for one team into a stream of loading, success, empty or error
 * resources, keeping a local team cache in step. Each response is checked for errors and mapped,
 * and a non-empty squad is written over the cache. Empty or failed results fall back to the cached
 * teams. The whole chain runs on the provider's dispatcher.
 */
package app.player.data

import app.comments.GetSquadByTeamQuery
import app.comments.Resource
import app.player.mapping.CareerInfoMapper
import app.player.mapping.PlayerProfileMapper
import com.apollographql.apollo.coroutines.toFlow
import coroutine.dispatch.DispatcherProvider
import etalon.sports.ru.extension.extractError as checkErrors
import etalon.sports.ru.extension.logError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import player.model.PlayerTeamModel
import com.apollographql.apollo.ApolloClient
import app.chat.dao.TeamDao

class SquadRepository(
    private val squadLocalDataSource: TeamDao,
    private val apolloClient: ApolloClient,
    private val entityPlayerModelDataMapper: PlayerProfileMapper,
    private val playerMapper: CareerInfoMapper,
    private val dispatchersProvider: DispatcherProvider
) {

    /**
     * Cached teams are reread and wrapped as an empty result.
     */
    private suspend fun getEmptyData(): Resource<List<PlayerTeamModel>> =
        squadLocalDataSource.getAllTeams().let(playerMapper::mapAll).let { Resource.empty(it) }

    private suspend fun getErrorData(e: Throwable): Resource<List<PlayerTeamModel>> =
        Resource.error(
            e,
            squadLocalDataSource.getAllTeams().let(playerMapper::mapAll),
            emptyMap()
        )

    fun getSquadByTeamFlow(teamId: String): Flow<Resource<List<PlayerTeamModel>>> {
        return apolloClient.query(GetSquadByTeamQuery(teamId))
            .toFlow()
            .map { response ->
                response.checkErrors("getSquadByTeam")?.let { return@map getErrorData(it) }

                (response.data as GetSquadByTeamQuery.Data).let { data ->
                    entityPlayerModelDataMapper.mapCareerList(data).takeIf { it.isNotEmpty() }
                        ?.let {
                            // Replace the cached squad with the fresh one
                            squadLocalDataSource.deleteAllTeams()
                            // Delete runs before insert, so the cache holds only this squad.
                            squadLocalDataSource.insertTeams(it)
                            Resource.success(playerMapper.mapAll(it), emptyMap())
                        } ?: getEmptyData()
                }
            }
            .catch { e ->
                e.logError()

                // Upstream failures, database ones included, are logged and end the flow with one
                // error emission.
                emit(getErrorData(e))
            }
            .onStart {
                // This runs before the query, so loading is always emitted first.
                emit(Resource.loading())
            }
            .flowOn(dispatchersProvider.dispatcher)
    }
}
