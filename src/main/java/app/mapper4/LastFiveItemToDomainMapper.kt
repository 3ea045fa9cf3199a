/*
 * DataMapper entry point for top-scorer fragments: null stays null, and any other value goes
 * through LastFiveItemToDomainFunctions to become a goals entity.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.StatisticTopScorerEntity

class LastFiveItemToDomainMapper :
    DataMapper<TeamStatFragment.AsStatTopScorer, StatisticTopScorerEntity>() {
    override fun transform(from: TeamStatFragment.AsStatTopScorer?): StatisticTopScorerEntity? {
        return from?.let { LastFiveItemToDomainFunctions.map(from) }
    }
}
