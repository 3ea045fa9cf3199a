package app.mapping2

import app.base.DataMapper
import betting.BookmakerLogoModel
import remote.BookmakerLogo

class LogoMapper : DataMapper<BookmakerLogo, BookmakerLogoModel>() {

  override fun transform(item: BookmakerLogo?): BookmakerLogoModel? {
    // A null item maps to null instead of throwing.
    return item?.toModel()
  }
}
