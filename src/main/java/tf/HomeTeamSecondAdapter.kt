package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mirrors AwayTeamSecondAdapter for HomeTeamSecond, and reader failures likewise propagate
 * unchanged.
 */
internal object HomeTeamSecondAdapter : Function1<ResponseReader, MatchEvents.HomeTeamSecond> {
  override fun invoke(reader: ResponseReader) = MatchEvents.HomeTeamSecond.invoke(reader)
}
