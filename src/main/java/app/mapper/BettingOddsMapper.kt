/*
 * Fits the betting odds entry fragment to the DataMapper contract. A null entry gives null;
 * otherwise conversion goes to toBettingOdds with the injected PositionMapper.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.BettingMatchOddsEntryFragment
import app.model.BettingOdd

class BettingOddsMapper(private val bettingMatchOddsHXAEntityDataMapper: PositionMapper) :
    DataMapper<BettingMatchOddsEntryFragment, BettingOdd>() {
    override fun transform(entry: BettingMatchOddsEntryFragment?): BettingOdd? {
        return entry?.toBettingOdds(bettingMatchOddsHXAEntityDataMapper)
    }
}
