/*
 * Builds a MatchEvents.MatchEndedStat by calling MatchEvents.MatchEndedStat with the reader and
 * returning it unchanged.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchEndedStatAdapter : Function1<ResponseReader, MatchEvents.MatchEndedStat> {
  override fun invoke(reader: ResponseReader) = MatchEvents.MatchEndedStat(reader)
}
