/*
 * Adapts the BettingOdd conversion to DataMapper, passing the injected OddsMapper along; null
 * input gives null.
 */
package app.mapping2

import app.base.DataMapper
import betting.BettingModel
import app.model.BettingOdd

class OddsMarketMapper(private val oddsMapper: OddsMapper) : DataMapper<BettingOdd, BettingModel>() {

  override fun transform(item: BettingOdd?): BettingModel? {
    return item?.toModel(oddsMapper)
  }
}
