/*
 * Returns a MatchEvents.Value obtained by calling MatchEvents.Value with the supplied
 * ResponseReader.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object StatValueAdapter : Function1<ResponseReader, MatchEvents.Value> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Value(reader)
}
