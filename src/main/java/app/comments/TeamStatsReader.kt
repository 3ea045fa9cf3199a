/*
 * Parses StatCareerFragment through its companion invoke, and in the nested PlayerTeam object
 * parses PlayerTeamFragment through its map function. This lets each parser be passed around as a
 * function value.
 */
package app.comments

import app.fragments.StatCareerFragment
import app.fragments.PlayerTeamFragment
import com.apollographql.apollo.api.internal.ResponseReader

private object TeamStatsReader : Function1<ResponseReader, StatCareerFragment> {
  override fun invoke(reader: ResponseReader): StatCareerFragment {
    // Parses through the fragment's companion invoke function.
    return StatCareerFragment.invoke(reader)
  }

  /**
   * PlayerTeamFragment is built with map, not invoke, unlike StatCareerFragment above.
   */
  object PlayerTeam : Function1<ResponseReader, PlayerTeamFragment> {
    override fun invoke(reader: ResponseReader): PlayerTeamFragment = PlayerTeamFragment.map(reader)
  }
}
