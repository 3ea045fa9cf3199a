package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.PlayerOne.invoke can be passed wherever a Function1 reader is
 * expected.
 */
internal object CastReader: Function1<ResponseReader, MatchEvents.PlayerOne> {
  override fun invoke(reader: ResponseReader): MatchEvents.PlayerOne = MatchEvents.PlayerOne.invoke(reader)
}
