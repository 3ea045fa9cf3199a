/*
 * Returns a MatchEvents.Home1 that Home1.map builds from the supplied ResponseReader.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object ClockAdapter : Function1<ResponseReader, MatchEvents.Home1> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Home1.map(reader)
}
