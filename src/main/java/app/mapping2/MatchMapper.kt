package app.mapping2

import app.base.DataMapper
import betting.BookmakerModel
import remote.Bookmaker

class MatchMapper(private val logoMapper: LogoMapper) : DataMapper<Bookmaker, BookmakerModel>() {

  override fun transform(item: Bookmaker?): BookmakerModel? {
    // A null item maps to null instead of throwing.
    return item?.toModel(logoMapper)
  }
}
