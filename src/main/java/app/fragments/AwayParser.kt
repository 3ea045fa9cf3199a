package app.fragments

import app.fragments.TeamStatFragment.Away
import x.o_2

/**
 * Stateless singleton that exposes Away.read as a Function1 over o_2.
 */
internal object AwayParser : Function1<o_2, Away> {
    public override fun invoke(reader: o_2): Away = Away.read(reader)
}
