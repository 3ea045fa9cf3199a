/*
 * Converts a Position into odds by copying its home, draw and away values unchanged.
 */
package app.mapping2

import betting.BettingOddsModel
import app.model.Position

fun Position.toModel(): BettingOddsModel = buildModel(this)

private fun buildModel(item: Position): BettingOddsModel {
  return BettingOddsModel(
    home = item.home,
    draw = item.draw,
    away = item.away,
  )
}
