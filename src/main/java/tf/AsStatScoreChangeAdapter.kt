/*
 * Hands a ResponseReader to MatchEvents.AsStatScoreChange.map and returns the decoded
 * AsStatScoreChange unchanged.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStatScoreChangeAdapter : Function1<ResponseReader, MatchEvents.AsStatScoreChange> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatScoreChange.map(reader)
}
