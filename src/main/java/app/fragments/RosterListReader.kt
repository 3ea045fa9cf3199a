package app.fragments

import app.fragments.TeamStatFragment.Roster
import x.o_2

/**
 * Reads one list element by handing RosterParser to the item reader's a.
 */
internal object RosterListReader : Function1<o_2.b, Roster> {
    public override fun invoke(reader: o_2.b): Roster = reader.a(RosterParser)
}
