/*
 * Turns each raw standing pair into a TeamStandingModel. The first element is mapped into the
 * model, and the second is a possibly null throwable.
 */
package app.standings2

import app.standing.mapper.StandingModelMapper
import app.standings.model.TeamStandingModel
import cache.ui.CacheModel
import io.reactivex.Single
import errorhandling.isNetworkError

class StandingRepositoryImpl(
        private val standingRepository: StandingRepository2,
        private val standingModelDataMapper: StandingModelMapper
) : StandingRepository {
    override fun getStandings(seasonId: String, groupName: String): Single<TeamStandingModel> =
            standingRepository.getStandingBySeasons(seasonId, groupName).map {
                // With no standing from the network or the store, the error is passed on.
                val model = standingModelDataMapper.map(it.first)
                val th = it.second

                // With a network error and a mapped model, index 0 of the away, home and total
                // lists gets a CacheModel that carries that error, so each list starts with it.
                if (th.isNetworkError() && model != null) {
                    model.awayList.add(0, CacheModel(th))
                    model.homeList.add(0, CacheModel(th))
                    model.totalList.add(0, CacheModel(th))
                }

                // For example, a null model with a null throwable fails the Single with
                // NullPointerException("getStandings").
                model ?: throw th ?: NullPointerException("getStandings")
            }
}
