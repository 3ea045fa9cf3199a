/*
 * Exposes MatchEvents.Player4.read as a Function1 singleton, usable as a reader value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object NestedObjectReader: Function1<ResponseReader, MatchEvents.Player4> {
  override fun invoke(reader: ResponseReader): MatchEvents.Player4 = MatchEvents.Player4.read(reader)
}
