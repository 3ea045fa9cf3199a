package app.fragments

import app.fragments.TeamStatFragment.CurrentTournament
import x.o_2

/**
 * Reads one list element by handing CurrentTournamentParser to the item reader's a.
 */
internal object CurrentTournamentListReader : Function1<o_2.b, CurrentTournament> {
    public override fun invoke(reader: o_2.b): CurrentTournament = reader.a(CurrentTournamentParser)
}
