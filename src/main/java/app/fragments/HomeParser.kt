package app.fragments

import app.fragments.TeamStatFragment.Home
import x.o_2

/**
 * Stateless singleton that exposes Home.read as a Function1 over o_2.
 */
internal object HomeParser : Function1<o_2, Home> {
    public override fun invoke(reader: o_2): Home = Home.read(reader)
}
