package app.fragments

import app.fragments.TeamStatFragment.LastFive
import x.o_2

/**
 * Stateless singleton that exposes LastFive.read as a Function1 over o_2.
 */
internal object LastFiveParser : Function1<o_2, LastFive> {
    public override fun invoke(reader: o_2): LastFive = LastFive.read(reader)
}
