package tf

import x.o_2

/**
 * Delegates to StatTeamMatchSummaryFragment's invoke and holds no state between calls.
 */
internal object TeamMatchSummaryAdapter : Function1<o_2, StatTeamMatchSummaryFragment> {
  override fun invoke(reader: o_2) = StatTeamMatchSummaryFragment.invoke(reader)
}
