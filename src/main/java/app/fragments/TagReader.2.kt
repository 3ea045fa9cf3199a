package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.Home.invoke can be passed wherever a Function1 reader is
 * expected.
 */
internal object TagReader: Function1<ResponseReader, MatchEvents.Home> {
  override fun invoke(reader: ResponseReader): MatchEvents.Home = MatchEvents.Home.invoke(reader)
}
