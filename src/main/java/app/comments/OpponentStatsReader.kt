/*
 * Function object that builds a PlayerTeamFragment from a ResponseReader by delegating to
 * PlayerTeamFragment.map.
 */
package app.comments

import app.fragments.PlayerTeamFragment
import com.apollographql.apollo.api.internal.ResponseReader

object OpponentStatsReader : Function1<ResponseReader, PlayerTeamFragment> {
  override fun `invoke`(reader: ResponseReader): PlayerTeamFragment =
      PlayerTeamFragment.map(reader)
}
