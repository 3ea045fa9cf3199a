package app.comments

import x.ResponseReader

/**
 * Internal, not private, because TeamListReader in another file passes it to readObject.
 */
internal object TeamReader : Function1<ResponseReader, PlayerByIdQuery.Nationality> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Nationality {
    return PlayerByIdQuery.Nationality.invoke(reader)
  }
}
