/*
 * Reads one list element as a nested object and builds a PlayerByIdQuery.TeamItems from it through
 * ItemReader.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

object ItemListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.TeamItems> {
  override fun `invoke`(listItemReader: ResponseReader.ListItemReader): PlayerByIdQuery.TeamItems =
      listItemReader.readObject<PlayerByIdQuery.TeamItems>(ItemReader)
}
