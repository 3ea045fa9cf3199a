package app.fragments

import app.fragments.TeamStatFragment.Tournament
import x.o_2

/**
 * Stateless singleton that exposes Tournament.read as a Function1 over o_2.
 */
internal object TournamentParser : Function1<o_2, Tournament> {
    public override fun invoke(reader: o_2): Tournament = Tournament.read(reader)
}
