/*
 * A Function1 wrapper that returns whatever StatPlayerFragment.invoke parses from the given
 * reader, with no extra handling.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeReader: Function1<ResponseReader, StatPlayerFragment> {
  override fun invoke(reader: ResponseReader): StatPlayerFragment = StatPlayerFragment.invoke(reader)
}
