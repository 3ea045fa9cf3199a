package app.fragments

import app.fragments.TeamStatFragment.AsStatToughGuy
import x.o_2

/**
 * Stateless singleton that exposes AsStatToughGuy.read as a Function1 over o_2.
 */
internal object AsStatToughGuyParser : Function1<o_2, AsStatToughGuy> {
    public override fun invoke(reader: o_2): AsStatToughGuy = AsStatToughGuy.read(reader)
}
