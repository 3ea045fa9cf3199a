package app.fragments

import app.fragments.TeamStatFragment.CurrentTournament
import x.o_2

/**
 * Stateless singleton that exposes CurrentTournament.read as a Function1 over o_2.
 */
internal object CurrentTournamentParser : Function1<o_2, CurrentTournament> {
    public override fun invoke(reader: o_2): CurrentTournament =
        CurrentTournament.read(reader)
}
