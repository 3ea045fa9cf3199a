/*
 * Wraps the companion invoke of PlayerStatTeamMatchFragment as a Function1 value, turning a
 * ResponseReader into that fragment wherever a function is expected.
 */
package app.comments

import app.fragments.PlayerStatTeamMatchFragment
import com.apollographql.apollo.api.internal.ResponseReader

private object MatchStatsReader : Function1<ResponseReader, PlayerStatTeamMatchFragment> {
  override fun invoke(reader: ResponseReader): PlayerStatTeamMatchFragment {
    return PlayerStatTeamMatchFragment.invoke(reader)
  }
}
