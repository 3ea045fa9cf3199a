/*
 * Decodes a MatchEvents.AsStatYellowRedCard by forwarding the reader to
 * AsStatYellowRedCard.unmarshal, and the object holds no state of its own.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStatYellowRedCardAdapter : Function1<ResponseReader, MatchEvents.AsStatYellowRedCard> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatYellowRedCard.unmarshal(reader)
}
