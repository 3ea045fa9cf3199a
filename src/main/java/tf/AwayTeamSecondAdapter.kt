/*
 * Decodes a MatchEvents.Away2 by passing the ResponseReader to Away2.map and returning what it
 * yields.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AwayTeamSecondAdapter : Function1<ResponseReader, MatchEvents.Away2> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Away2.map(reader)
}
