package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.Player9.invoke can be passed wherever a Function1
 * reader is expected.
 */
internal object SceneReader: Function1<ResponseReader, MatchEvents.Player9> {
  override fun invoke(reader: ResponseReader): MatchEvents.Player9 =
      MatchEvents.Player9.fromReader(reader)
}
