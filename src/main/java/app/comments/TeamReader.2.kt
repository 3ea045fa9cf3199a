package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets list readers take Item.map as a plain function.
 */
object TeamReader : Function1<ResponseReader, PlayerByIdQuery.Item> {
  override fun `invoke`(reader: ResponseReader): PlayerByIdQuery.Item =
      PlayerByIdQuery.Item.map(reader)
}
