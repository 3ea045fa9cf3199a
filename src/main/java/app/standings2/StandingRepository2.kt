/*
 * Loads a team standing for a season and group, trying the network first and mapping the Apollo
 * query result to a TeamStanding. Any error, including a missing mapped standing, falls back to
 * the locally stored standing for that season, paired with the error. Whichever standing comes out
 * is then written back to local storage, so the caller gets the value and the failure reason, if
 * any.
 */
package app.standings2

import app.comments.StandingGetByIdQuery
import app.standing.mapper.StandingDtoMapper
import standing.StandingLocalDataSource
import io.reactivex.Single
import kotlin.Pair
import etalon.sports.ru.extension.logResponse
import com.apollographql.apollo.rx2.Rx2Apollo
import standings.TeamStanding
import com.apollographql.apollo.ApolloClient

class StandingRepository2(
    private val standingLocalDataSource: StandingLocalDataSource,
    private val apolloClient: ApolloClient,
    private val teamStandingMapper: StandingDtoMapper,
) {
    fun getStandingBySeasons(seasonId: String, groupName: String): Single<Pair<TeamStanding?, Throwable?>> =
        getStandingBySeasonsIdNetwork(seasonId, groupName).onErrorResumeNext {
            // On a network error fall back to the stored standing and pass the error along
            Single.fromCallable {
                Pair(getStandingBySeason(seasonId), it)
            }
        }.doOnSuccess {
            standingLocalDataSource.saveStanding(it.first)
        }

    private fun getStandingBySeason(seasonId: String): TeamStanding? = standingLocalDataSource.getStandingBySeason(seasonId)

    private fun getStandingBySeasonsIdNetwork(seasonId: String, groupName: String): Single<Pair<TeamStanding?, Throwable?>> =
        Rx2Apollo.from(apolloClient.query(StandingGetByIdQuery(seasonId, groupName))).singleOrError()
            .doOnSuccess { response -> logResponse(response) }
            .flatMap {
                // Only the first stat_season entry is read; null data or an empty list leaves the
                // type null, and the mapper is called with that null.
                val standingGetById = it.data?.stat_season?.firstOrNull()
                val type = standingGetById?.teamStanding
                val standing = teamStandingMapper.map(type)
                // A null mapped standing is turned into an error so that it takes the local
                // fallback path in getStandingBySeasons.
                if (standing == null)
                    Single.error(NullPointerException("getStandingBySeasonsIdNetwork"))
                else
                    Single.just(Pair(standing, null))
            }
}
