package app.fragments

import app.fragments.TeamStatFragment.Stat
import x.o_2

/**
 * Stateless singleton that exposes Stat.read as a Function1 over o_2.
 */
internal object StatParser : Function1<o_2, Stat> {
    public override fun invoke(reader: o_2): Stat = Stat.read(reader)
}
