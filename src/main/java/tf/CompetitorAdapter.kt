/*
 * Yields a MatchEvents.LastMatches by calling MatchEvents.LastMatches with the reader and
 * returning the result unchanged.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object CompetitorAdapter : Function1<ResponseReader, MatchEvents.LastMatches> {
  override fun invoke(reader: ResponseReader) = MatchEvents.LastMatches(reader)
}
