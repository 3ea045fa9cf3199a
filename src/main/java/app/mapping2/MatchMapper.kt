/*
 * Adapts the Ad conversion to DataMapper, passing the injected LogoMapper along; null input gives
 * null.
 */
package app.mapping2

import app.base.DataMapper
import betting.BookmakerModel
import app.model.Ad

class MatchMapper(private val logoMapper: LogoMapper) : DataMapper<Ad, BookmakerModel>() {

  override fun transform(item: Ad?): BookmakerModel? {
    return item?.toModel(logoMapper)
  }
}
