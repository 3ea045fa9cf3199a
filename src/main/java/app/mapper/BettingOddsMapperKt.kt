/*
 * Builds a BettingOdd by handing the entry's nested hxa odds fragment, which may be null, to the
 * PositionMapper.
 */
package app.mapper

import app.fragments.BettingMatchOddsEntryFragment
import app.model.BettingOdd

fun BettingMatchOddsEntryFragment.toBettingOdds(oddsMapper: PositionMapper) : BettingOdd {
    return BettingOdd(oddsMapper.map(this.hxa?.fragments?.bettingMatchOdsHXAFramgent))
}
