/*
 * Returns a MatchEvents.TournamentRound that TournamentRound.map builds from the supplied
 * ResponseReader, keeping no state.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object HighlightAdapter : Function1<ResponseReader, MatchEvents.TournamentRound> {
  override fun invoke(reader: ResponseReader) = MatchEvents.TournamentRound.map(reader)
}
