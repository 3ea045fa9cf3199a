/*
 * Decodes a MatchEvents.AsStatShotOffTarget by handing the ResponseReader to
 * AsStatShotOffTarget.fromReader and returning its result.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShotOffTargetStatAdapter : Function1<ResponseReader, MatchEvents.AsStatShotOffTarget> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatShotOffTarget.fromReader(reader)
}
