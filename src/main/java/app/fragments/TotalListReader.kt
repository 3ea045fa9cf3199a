package app.fragments

import app.fragments.TeamStatFragment.Total
import x.o_2

/**
 * Reads one list element by handing TotalParser to the item reader's a.
 */
internal object TotalListReader : Function1<o_2.b, Total> {
    public override fun invoke(reader: o_2.b): Total = reader.a(TotalParser)
}
