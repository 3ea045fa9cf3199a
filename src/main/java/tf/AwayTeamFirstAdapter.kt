package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The Function1 form lets this be passed wherever a function taking ResponseReader fits.
 */
internal object AwayTeamFirstAdapter : Function1<ResponseReader, MatchEvents.Away1> {
  override fun invoke(reader: ResponseReader) = MatchEvents.Away1.map(reader)
}
