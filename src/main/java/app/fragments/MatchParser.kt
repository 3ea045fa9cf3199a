package app.fragments

import app.fragments.TeamStatFragment.Match
import x.o_2

/**
 * Stateless singleton that exposes Match.read as a Function1 over o_2.
 */
internal object MatchParser : Function1<o_2, Match> {
    public override fun invoke(reader: o_2): Match = Match.read(reader)
}
