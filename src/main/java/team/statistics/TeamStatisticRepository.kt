/*
 * Loads a team's statistic from the GraphQL backend with a local-cache fallback. The network
 * single maps the query's stat fragment to an entity and turns a missing one into an error.
 * loadTeamStatistic therefore handles every network or data failure the same way, by answering
 * from the cache instead.
 */
package team.statistics

import app.chat.dao.StatisticTeamDao
import app.comments.TeamStatisticQuery
import app.mapper4.ProfileEntityToDomainMapper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import entity.StatisticTeamEntity
import etalon.sports.ru.extension.logResponse
import io.reactivex.Single

class TeamStatisticRepository(
    private val dataHandler: ApolloClient,
    private val cacheHandler: StatisticTeamDao,
    private val mapper: ProfileEntityToDomainMapper,
) {
    /**
     * Returns the network statistic with a null error, and stores it. On any failure it returns the
     * stored statistic, possibly null, paired with that error.
     */
    fun loadTeamStatistic(teamId: String): Single<Pair<StatisticTeamEntity?, Throwable?>> =
        loadTeamStatisticNetwork(teamId)
            .doOnSuccess { cacheHandler.insertStatisticTeam(it) }
            .map { Pair<StatisticTeamEntity?, Throwable?>(it, null) }
            .onErrorResumeNext { error ->
                cacheHandler.getStatisticTeam(teamId)
                    .map { Pair<StatisticTeamEntity?, Throwable?>(it, error) }
                    .onErrorReturn { Pair(null, error) }
            }

    private fun loadTeamStatisticNetwork(teamId: String): Single<StatisticTeamEntity> =
        Rx2Apollo.from(dataHandler.query(TeamStatisticQuery(teamId))).singleOrError()
            .doOnSuccess { response -> logResponse(response) }
            .flatMap {
                // Any missing link in the chain, from data down to the fragment, passes null to
                // the mapper.
                val team = mapper.map(it.data?.stat_team?.fragments?.teamStatFragment)
                if (team == null)
                    // An error here, rather than a null value, sends loadTeamStatistic into its
                    // cache fallback.
                    Single.error(NullPointerException("loadTeamStatisticNetwork"))
                else
                    Single.just(team)
            }
}
