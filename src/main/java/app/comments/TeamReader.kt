package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Internal, not private, because TeamListReader in another file passes it to readObject.
 */
internal object TeamReader : Function1<ResponseReader, PlayerByIdQuery.Nationality> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Nationality {
    return PlayerByIdQuery.Nationality.invoke(reader)
  }
}
