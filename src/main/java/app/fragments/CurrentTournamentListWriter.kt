package app.fragments

import app.fragments.TeamStatFragment.CurrentTournament
import x.p_2

internal object CurrentTournamentListWriter : Function2<List<CurrentTournament?>?, p_2.b, Unit> {
    public override fun invoke(value: List<CurrentTournament?>?,
            listItemWriter: p_2.b) {
        // A null list writes nothing; a null element still calls a, passing null.
        value?.forEach {
            listItemWriter.a(it?.marshaller())
        }
    }
}
