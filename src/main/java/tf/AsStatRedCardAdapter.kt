/*
 * Decodes a MatchEvents.AsStatRedCard by passing the ResponseReader straight to
 * AsStatRedCard.unmarshal and returning its result.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStatRedCardAdapter : Function1<ResponseReader, MatchEvents.AsStatRedCard> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatRedCard.unmarshal(reader)
}
