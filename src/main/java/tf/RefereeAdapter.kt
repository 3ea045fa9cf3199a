/*
 * Builds a MatchEvents.Referee from the reader, and RefereeListAdapter hands this object to
 * readObject for each list item.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object RefereeAdapter : Function1<ResponseReader, MatchEvents.Referee> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Referee(reader)
}
