/*
 * Exposes MatchEvents.Player.invoke as a Function1 singleton, so it can be passed as a reader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeasonReader: Function1<ResponseReader, MatchEvents.Player> {
  override fun invoke(reader: ResponseReader): MatchEvents.Player = MatchEvents.Player.invoke(reader)
}
