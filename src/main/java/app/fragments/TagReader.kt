/*
 * Maps a response reader to team match stats with LineupStatTeamMatchFragment.map. The nested Home
 * reader maps a reader to MatchEvents.Home1 the same way.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Team stats of a match
 */
object TagReader : (ResponseReader) -> LineupStatTeamMatchFragment {
    override fun invoke(reader: ResponseReader) = LineupStatTeamMatchFragment.map(reader)

    internal object Home: Function1<ResponseReader, MatchEvents.Home1> {
      override fun invoke(reader: ResponseReader): MatchEvents.Home1 = MatchEvents.Home1.map(reader)
    }
}
