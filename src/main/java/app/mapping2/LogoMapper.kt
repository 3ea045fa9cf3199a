/*
 * Adapts the Score-to-logo extension to DataMapper, returning null for null input.
 */
package app.mapping2

import app.base.DataMapper
import betting.BookmakerLogoModel
import app.model.Score

class LogoMapper : DataMapper<Score, BookmakerLogoModel>() {

  override fun transform(item: Score?): BookmakerLogoModel? {
    return item?.toModel()
  }
}
