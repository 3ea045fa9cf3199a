/*
 * Reads one list element as an object, leaving its field decoding to EventAdapter through
 * ListItemReader.readObject.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object EventListAdapter : Function1<ResponseReader.ListItemReader, MatchEvents.Event> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(EventAdapter)
}
