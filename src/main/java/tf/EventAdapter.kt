/*
 * Decodes a MatchEvents.Event through Event.invoke, and EventListAdapter passes this object to
 * readObject for list items.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object EventAdapter : Function1<ResponseReader, MatchEvents.Event> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Event.invoke(reader)
}
