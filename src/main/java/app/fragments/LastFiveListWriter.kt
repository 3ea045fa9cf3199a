package app.fragments

import app.fragments.TeamStatFragment.LastFive
import x.p_2

internal object LastFiveListWriter : Function2<List<LastFive?>?, p_2.b, Unit> {
    public override fun invoke(value: List<LastFive?>?,
            listItemWriter: p_2.b) {
        // A null list writes nothing; a null element still calls a, passing null.
        value?.forEach {
            listItemWriter.a(it?.marshaller())
        }
    }
}
