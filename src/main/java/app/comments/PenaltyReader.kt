package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Internal, not private, because PenaltyListReader in another file passes it to readObject.
 */
internal object PenaltyReader : Function1<ResponseReader, PlayerByIdQuery.StatByYear> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.StatByYear {
    return PlayerByIdQuery.StatByYear.invoke(reader)
  }
}
