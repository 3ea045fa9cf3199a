/*
 * Callback used by Stat_match.Fragments.map to read the StatMatchStatFragment spread, delegating
 * to StatMatchStatFragment.invoke.
 */
package app.comments

import app.fragments.StatMatchStatFragment
import com.apollographql.apollo.api.internal.ResponseReader

object StatMatchStatFragmentReader : Function1<ResponseReader, StatMatchStatFragment> {
  override fun `invoke`(reader: ResponseReader): StatMatchStatFragment =
      StatMatchStatFragment.invoke(reader)
}
