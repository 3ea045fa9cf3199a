/*
 * Adapts the Position-to-odds extension to DataMapper, returning null for null input.
 */
package app.mapping2

import app.base.DataMapper
import betting.BettingOddsModel
import app.model.Position

class OddsMapper : DataMapper<Position, BettingOddsModel>() {

  override fun transform(item: Position?): BettingOddsModel? {
    return item?.toModel()
  }
}
