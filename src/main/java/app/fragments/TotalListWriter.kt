package app.fragments

import app.fragments.TeamStatFragment.Total
import x.p_2

internal object TotalListWriter : Function2<List<Total?>?, p_2.b, Unit> {
    public override fun invoke(value: List<Total?>?, listItemWriter: p_2.b) {
        // A null list writes nothing; a null element still calls a, passing null.
        value?.forEach {
            listItemWriter.a(it?.marshaller())
        }
    }
}
