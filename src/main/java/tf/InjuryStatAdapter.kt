/*
 * Builds a MatchEvents.InjuryStat by calling MatchEvents.InjuryStat with the reader, adding
 * nothing.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object InjuryStatAdapter : Function1<ResponseReader, MatchEvents.InjuryStat> {
  override fun invoke(reader: ResponseReader) = MatchEvents.InjuryStat(reader)
}
