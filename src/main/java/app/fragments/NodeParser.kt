package app.fragments

import app.fragments.TeamStatFragment.Player
import x.o_2

/**
 * Stateless singleton that exposes Player.read as a Function1 over o_2.
 */
internal object NodeParser : Function1<o_2, TeamStatFragment.Player> {
    public override fun invoke(reader: o_2): Player = Player.read(reader)
}
