/*
 * Calls StatTeamMatchSummaryFragment.invoke on the given reader, so it decodes the same way as
 * AwayTeamFirstSummaryAdapter and TeamMatchSummaryAdapter.
 */
package tf

import app.fragments.StatTeamMatchSummaryFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object AwayTeamSecondSummaryAdapter : Function1<ResponseReader, StatTeamMatchSummaryFragment> {
  override fun invoke(reader: ResponseReader) = StatTeamMatchSummaryFragment.invoke(reader)
}
