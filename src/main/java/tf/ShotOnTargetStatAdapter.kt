/*
 * Decodes a MatchEvents.AsStatShotOnTarget by forwarding the ResponseReader to
 * AsStatShotOnTarget.fromReader, with no extra logic.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShotOnTargetStatAdapter : Function1<ResponseReader, MatchEvents.AsStatShotOnTarget> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatShotOnTarget.fromReader(reader)
}
