package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.PlayerTwo.invoke can be passed wherever a Function1 reader is
 * expected.
 */
internal object MovieReader: Function1<ResponseReader, MatchEvents.PlayerTwo> {
  override fun invoke(reader: ResponseReader): MatchEvents.PlayerTwo = MatchEvents.PlayerTwo.invoke(reader)
}
