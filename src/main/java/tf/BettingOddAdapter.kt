package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * BettingOddListAdapter passes this object to readObject, so BettingOdd decoding stays here.
 */
internal object BettingOddAdapter : Function1<ResponseReader, MatchEvents.BettingOdd> {
  override fun invoke(reader: ResponseReader) = MatchEvents.BettingOdd.invoke(reader)
}
