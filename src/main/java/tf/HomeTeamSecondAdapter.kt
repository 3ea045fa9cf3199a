/*
 * Decodes a MatchEvents.Home2 by handing the ResponseReader to Home2.map and returning its result.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object HomeTeamSecondAdapter : Function1<ResponseReader, MatchEvents.Home2> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Home2.map(reader)
}
