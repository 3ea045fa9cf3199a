/*
 * Maps a response reader to team match stats with LineupStatTeamMatchFragment.map.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object TagSetReader : (ResponseReader) -> LineupStatTeamMatchFragment {
    override fun invoke(reader: ResponseReader) = LineupStatTeamMatchFragment.map(reader)
}
