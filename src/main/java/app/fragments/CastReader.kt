/*
 * A second Function1 singleton that delegates to MatchEvents.PlayerInfoOne.invoke, giving the same
 * type as ActorReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object CastReader: Function1<ResponseReader, MatchEvents.PlayerInfoOne> {
  override fun invoke(reader: ResponseReader): MatchEvents.PlayerInfoOne = MatchEvents.PlayerInfoOne.invoke(reader)
}
