package app.fragments

import app.fragments.TeamStatFragment.AsStatTopAssist
import x.o_2

/**
 * Stateless singleton that exposes AsStatTopAssist.read as a Function1 over o_2.
 */
internal object AsStatTopAssistParser : Function1<o_2, AsStatTopAssist> {
    public override fun invoke(reader: o_2): AsStatTopAssist = AsStatTopAssist.read(reader)
}
