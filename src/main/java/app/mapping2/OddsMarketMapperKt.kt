/*
 * Converts a BettingOdd into a betting model whose odds are item.odd passed through
 * OddsMapper.map.
 */
package app.mapping2

import betting.BettingModel
import app.model.BettingOdd

fun BettingOdd.toModel(oddsMapper: OddsMapper): BettingModel = buildModel(this, oddsMapper)

private fun buildModel(item: BettingOdd, oddsMapper: OddsMapper): BettingModel {
  return BettingModel(
      bettingOdds = oddsMapper.map(item.odd),
  )
}
