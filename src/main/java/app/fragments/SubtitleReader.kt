package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.Player8.invoke can be passed wherever a Function1
 * reader is expected.
 */
internal object SubtitleReader: Function1<ResponseReader, MatchEvents.Player8> {
  override fun invoke(reader: ResponseReader): MatchEvents.Player8 =
      MatchEvents.Player8.fromReader(reader)
}
