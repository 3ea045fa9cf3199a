/*
 * Reads list elements as nested objects, delegating each element to TeamReader. The outer object
 * yields a Nationality through TeamReader, while the nested Item object yields a
 * PlayerByIdQuery.Item through TeamReader.Item.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object TeamListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.Nationality> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerByIdQuery.Nationality {
    return reader.readObject(TeamReader)
  }

  /**
   * Reads one list element as an Item object through TeamReader.Item.
   */
  object Item : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.Item> {
    /**
     * The type argument is given explicitly, so readObject returns Item rather than an inferred
     * supertype.
     */
    override fun invoke(listItemReader: ResponseReader.ListItemReader): PlayerByIdQuery.Item =
        listItemReader.readObject<PlayerByIdQuery.Item>(TeamReader.Item)
  }
}
