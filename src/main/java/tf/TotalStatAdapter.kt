/*
 * Builds a MatchEvents.TotalStat by calling MatchEvents.TotalStat with the reader, adding nothing.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object TotalStatAdapter : Function1<ResponseReader, MatchEvents.TotalStat> {
  override fun invoke(reader: ResponseReader) = MatchEvents.TotalStat(reader)
}
