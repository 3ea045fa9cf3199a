package tf

import x.o_2

/**
 * Same body as TeamMatchSummaryAdapter; both build a StatTeamMatchSummaryFragment from the reader.
 */
internal object AwayTeamFirstSummaryAdapter : Function1<o_2, StatTeamMatchSummaryFragment> {
  override fun invoke(reader: o_2) = StatTeamMatchSummaryFragment.invoke(reader)
}
