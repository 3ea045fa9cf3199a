package tf

import x.o_2

/**
 * BettingOddListAdapter passes this object to a, so BettingOdd decoding stays here.
 */
internal object BettingOddAdapter : Function1<o_2, MatchEvents.BettingOdd> {
  override fun invoke(reader: o_2) = MatchEvents.BettingOdd.invoke(reader)
}
