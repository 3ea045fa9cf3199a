package app.fragments

import app.fragments.TeamStatFragment.Tournament
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Tournament.read as a Function1 over ResponseReader.
 */
internal object TournamentParser : Function1<ResponseReader, Tournament> {
    public override fun invoke(reader: ResponseReader): Tournament = Tournament(reader)
}
