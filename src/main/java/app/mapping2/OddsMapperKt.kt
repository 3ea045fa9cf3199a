package app.mapping2

import betting.BettingOddsModel
import remote.Odds

fun Odds.toModel(): BettingOddsModel = buildModel(this)

/**
 * The home, draw and away values are copied without change.
 */
private fun buildModel(item: Odds): BettingOddsModel {
  return BettingOddsModel(
    home = item.home(),
    draw = item.draw(),
    away = item.away(),
  )
}
