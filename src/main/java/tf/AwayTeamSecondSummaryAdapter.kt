package tf

import x.o_2

/**
 * Identical to AwayTeamFirstSummaryAdapter: a separate object with the same result type.
 */
internal object AwayTeamSecondSummaryAdapter : Function1<o_2, StatTeamMatchSummaryFragment> {
  override fun invoke(reader: o_2) = StatTeamMatchSummaryFragment.invoke(reader)
}
