package tf

import x.o_2

/**
 * Takes o_2.b rather than o_2 and hands BettingOddAdapter to a, adding nothing.
 */
internal object BettingOddListAdapter : Function1<o_2.b, MatchEvents.BettingOdd> {
  override fun invoke(reader: o_2.b) = reader.a(BettingOddAdapter)
}
