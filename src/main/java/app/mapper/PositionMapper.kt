/*
 * Maps a betting odds fragment to a Position of home, draw and away odds; a null fragment gives
 * null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.BettingMatchOddsFragment
import app.model.Position

class PositionMapper : DataMapper<BettingMatchOddsFragment, Position>() {

    override fun transform(odds: BettingMatchOddsFragment?): Position? {
        return odds?.toPosition()
    }
}
