package app.mapping2

import app.base.DataMapper
import betting.BettingOddsModel
import remote.Odds

class OddsMapper : DataMapper<Odds, BettingOddsModel>() {

  override fun transform(item: Odds?): BettingOddsModel? {
    // A null item maps to null instead of throwing.
    return item?.toModel()
  }
}
