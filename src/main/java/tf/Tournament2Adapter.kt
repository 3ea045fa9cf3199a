/*
 * Returns a MatchEvents.Tournament obtained by calling MatchEvents.Tournament with the given
 * ResponseReader.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object Tournament2Adapter : Function1<ResponseReader, MatchEvents.Tournament> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Tournament(reader)
}
