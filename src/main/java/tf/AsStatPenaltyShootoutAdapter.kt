/*
 * Produces a MatchEvents.AsStatPenaltyShootout by calling MatchEvents.AsStatPenaltyShootout
 * directly with the reader, adding no logic of its own.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStatPenaltyShootoutAdapter : Function1<ResponseReader, MatchEvents.AsStatPenaltyShootout> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatPenaltyShootout(reader)
}
