/*
 * Exposes MatchEvents.Tournament.invoke as a Function1 singleton, usable wherever a reader
 * function is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object VideoReader: Function1<ResponseReader, MatchEvents.Tournament> {
  override fun invoke(reader: ResponseReader): MatchEvents.Tournament =
      MatchEvents.Tournament.invoke(reader)
}
