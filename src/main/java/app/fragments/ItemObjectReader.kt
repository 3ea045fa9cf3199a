/*
 * A Function1 singleton that passes the reader to MatchEvents.Match.invoke, and ItemListReader
 * uses it for list elements.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemObjectReader: Function1<ResponseReader, MatchEvents.Match> {
  override fun invoke(reader: ResponseReader): MatchEvents.Match = MatchEvents.Match.invoke(reader)
}
