package app.fragments

import app.fragments.TeamStatFragment.Roster
import x.p_2

internal object RosterListWriter : Function2<List<Roster?>?, p_2.b, Unit> {
    public override fun invoke(value: List<Roster?>?, listItemWriter: p_2.b) {
        // A null list writes nothing; a null element still calls a, passing null.
        value?.forEach {
            listItemWriter.a(it?.marshaller())
        }
    }
}
