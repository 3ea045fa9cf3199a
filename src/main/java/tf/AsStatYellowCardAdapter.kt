/*
 * Decodes a MatchEvents.AsStatYellowCard by delegating to AsStatYellowCard.map, and the object
 * keeps no state between calls.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStatYellowCardAdapter : Function1<ResponseReader, MatchEvents.AsStatYellowCard> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatYellowCard.map(reader)
}
