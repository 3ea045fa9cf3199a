/*
 * Decodes a MatchEvents.AsStatOffside by forwarding the ResponseReader to
 * AsStatOffside.fromReader, keeping no state between calls.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object OffsideStatAdapter : Function1<ResponseReader, MatchEvents.AsStatOffside> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatOffside.fromReader(reader)
}
