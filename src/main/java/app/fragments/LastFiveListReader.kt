package app.fragments

import app.fragments.TeamStatFragment.LastFive
import x.o_2

/**
 * Reads one list element by handing LastFiveParser to the item reader's a.
 */
internal object LastFiveListReader : Function1<o_2.b, LastFive> {
    public override fun invoke(reader: o_2.b): LastFive = reader.a(LastFiveParser)
}
