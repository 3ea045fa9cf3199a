/*
 * Yields a MatchEvents.InjuryStatReturn by calling MatchEvents.InjuryStatReturn with the reader,
 * and no other logic runs here.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object InjuryStatReturnAdapter : Function1<ResponseReader, MatchEvents.InjuryStatReturn> {
  override fun invoke(reader: ResponseReader) = MatchEvents.InjuryStatReturn(reader)
}
