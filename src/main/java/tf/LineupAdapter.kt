/*
 * Returns a MatchEvents.Season obtained by calling MatchEvents.Season with the given
 * ResponseReader.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object LineupAdapter : Function1<ResponseReader, MatchEvents.Season> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Season(reader)
}
