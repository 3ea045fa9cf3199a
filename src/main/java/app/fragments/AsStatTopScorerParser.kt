package app.fragments

import app.fragments.TeamStatFragment.AsStatTopScorer
import x.o_2

/**
 * Stateless singleton that exposes AsStatTopScorer.read as a Function1 over o_2.
 */
internal object AsStatTopScorerParser : Function1<o_2, AsStatTopScorer> {
    public override fun invoke(reader: o_2): AsStatTopScorer = AsStatTopScorer.read(reader)
}
