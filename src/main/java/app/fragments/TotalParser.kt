package app.fragments

import app.fragments.TeamStatFragment.Total
import x.o_2

/**
 * Stateless singleton that exposes Total.read as a Function1 over o_2.
 */
internal object TotalParser : Function1<o_2, Total> {
    public override fun invoke(reader: o_2): Total = Total.read(reader)
}
