package app.comments

import app.fragments.PlayerTeamFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the nested team statistics object through the shared PlayerTeamFragment mapper.
 */
object TeamStatsReader : Function1<ResponseReader, PlayerTeamFragment> {
  override fun `invoke`(reader: ResponseReader): PlayerTeamFragment =
      PlayerTeamFragment.map(reader)
}
