/*
 * Reads one list element as an object and parses it with ItemObjectReader, which defers to
 * MatchEvents.Match.invoke.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemListReader: Function1<ResponseReader.ListItemReader, MatchEvents.Match> {
  override fun invoke(reader: ResponseReader.ListItemReader): MatchEvents.Match = reader.readObject(ItemObjectReader)
}
