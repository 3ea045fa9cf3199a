package app.fragments

import app.fragments.TeamStatFragment.Value
import x.o_2

/**
 * Stateless singleton wrapping Value.read, so one instance serves every Function1 parameter.
 */
internal object FirstItemParser : Function1<o_2, TeamStatFragment.Value> {
    public override fun invoke(reader: o_2): Value = Value.read(reader)
}
