package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an Item object through TeamReader.
 */
object TeamListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.Item> {
  override fun `invoke`(listItemReader: ResponseReader.ListItemReader): PlayerByIdQuery.Item =
      listItemReader.readObject<PlayerByIdQuery.Item>(TeamReader)
}
