/*
 * Decodes a MatchEvents.AsStatCornerKick from a ResponseReader, leaving all field reading to
 * AsStatCornerKick.read.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStatCornerKickAdapter : Function1<ResponseReader, MatchEvents.AsStatCornerKick> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatCornerKick.read(reader)
}
