/*
 * Wraps StatTeamMatchSummaryFragment.invoke as a Function1 singleton, so the parser can be
 * supplied as a reader value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ValueReader: Function1<ResponseReader, StatTeamMatchSummaryFragment> {
  override fun invoke(reader: ResponseReader): StatTeamMatchSummaryFragment = StatTeamMatchSummaryFragment.invoke(reader)
}
