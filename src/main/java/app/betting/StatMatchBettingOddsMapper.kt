/*
 * Adapts the fragment-to-entity conversion to the DataMapper contract and holds the
 * BettingOddsMapper used for every odds entry.
 */
package app.betting

import app.base.DataMapper
import app.fragments.StatMatchBettingOddsFragment
import app.mapper.BettingOddsMapper
import app.match.summary2.SummaryMatchEntity

class StatMatchBettingOddsMapper(private val bettingOddsMapper: BettingOddsMapper) : DataMapper<StatMatchBettingOddsFragment, SummaryMatchEntity>() {

  /**
   * A null fragment yields null without touching the mapper.
   */
  override fun transform(t: StatMatchBettingOddsFragment?): SummaryMatchEntity? = t?.toBettingOdds(bettingOddsMapper)

}
