/*
 * Reads each list element as an object through ListItemReader.readObject, leaving all Player3
 * field decoding to Player3Adapter.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object Player3ListAdapter : Function1<ResponseReader.ListItemReader, MatchEvents.Player3> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(Player3Adapter)
}
