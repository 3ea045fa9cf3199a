/*
 * Returns a MatchEvents.Venue obtained by calling MatchEvents.Venue with the supplied
 * ResponseReader.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object Referee2Adapter : Function1<ResponseReader, MatchEvents.Venue> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Venue(reader)
}
