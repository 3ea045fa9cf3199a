package app.fragments

import app.fragments.TeamStatFragment.Match
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Match.read as a Function1 over ResponseReader.
 */
internal object MatchParser : Function1<ResponseReader, Match> {
    public override fun invoke(reader: ResponseReader): Match = Match(reader)
}
