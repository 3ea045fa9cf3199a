/*
 * Converts the three odds values to Float, in home, draw, away order.
 */
package app.mapper

import app.fragments.BettingMatchOddsFragment
import app.model.Position

fun BettingMatchOddsFragment.toPosition(): Position {
    return Position(homeOdds.toFloat(), drawOdds.toFloat(), awayOdds.toFloat())
}
