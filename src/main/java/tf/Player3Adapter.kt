package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Player3ListAdapter gives this object to readObject, so Player3 decoding lives here.
 */
internal object Player3Adapter : Function1<ResponseReader, MatchEvents.Player3> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Player3.invoke(reader)
}
