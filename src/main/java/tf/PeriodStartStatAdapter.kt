/*
 * Decodes a MatchEvents.AsStatPeriodStart by passing the ResponseReader to
 * AsStatPeriodStart.fromReader and returning its result unchanged.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object PeriodStartStatAdapter : Function1<ResponseReader, MatchEvents.AsStatPeriodStart> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatPeriodStart.fromReader(reader)
}
