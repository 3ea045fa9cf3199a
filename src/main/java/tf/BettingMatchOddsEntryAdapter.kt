/*
 * Decodes a BettingMatchOddsEntryFragment by forwarding the ResponseReader to
 * BettingMatchOddsEntryFragment.map, with no extra checks or state.
 */
package tf

import app.fragments.BettingMatchOddsEntryFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object BettingMatchOddsEntryAdapter : Function1<ResponseReader, BettingMatchOddsEntryFragment> {
  override fun invoke(reader: ResponseReader) = BettingMatchOddsEntryFragment.map(reader)
}
