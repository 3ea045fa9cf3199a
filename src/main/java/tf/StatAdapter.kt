/*
 * Returns a MatchEvents.Stat obtained by calling MatchEvents.Stat with the given ResponseReader.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object StatAdapter : Function1<ResponseReader, MatchEvents.Stat> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Stat(reader)
}
