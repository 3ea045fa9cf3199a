/*
 * Reads a StatTeamMatchSummaryFragment through StatTeamMatchSummaryFragment.invoke, the same call
 * that both AwayTeam summary adapters make.
 */
package tf

import app.fragments.StatTeamMatchSummaryFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object TeamMatchSummaryAdapter : Function1<ResponseReader, StatTeamMatchSummaryFragment> {
  override fun invoke(reader: ResponseReader) = StatTeamMatchSummaryFragment.invoke(reader)
}
