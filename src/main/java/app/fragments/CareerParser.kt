package app.fragments

import app.fragments.TeamStatFragment.Career
import x.o_2

/**
 * Stateless singleton that exposes Career.read as a Function1 over o_2.
 */
internal object CareerParser : Function1<o_2, Career> {
    public override fun invoke(reader: o_2): Career = Career.read(reader)
}
