package tf

import x.o_2

/**
 * Reads through the fragment's FACTORY member rather than the invoke style used nearby.
 */
internal object BettingMatchOddsEntryAdapter : Function1<o_2, BettingMatchOddsEntryFragment> {
  override fun invoke(reader: o_2) = BettingMatchOddsEntryFragment.FACTORY.read(reader)
}
