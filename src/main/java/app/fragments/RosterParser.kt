package app.fragments

import app.fragments.TeamStatFragment.Roster
import x.o_2

/**
 * Stateless singleton that exposes Roster.read as a Function1 over o_2.
 */
internal object RosterParser : Function1<o_2, Roster> {
    public override fun invoke(reader: o_2): Roster = Roster.read(reader)
}
