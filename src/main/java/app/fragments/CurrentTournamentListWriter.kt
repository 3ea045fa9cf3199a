/*
 * Writes each CurrentTournament of a list as one object item through its marshaller, keeping list
 * order; a null list writes nothing and a null element passes a null marshaller.
 */
package app.fragments

import app.fragments.TeamStatFragment.CurrentTournament
import com.apollographql.apollo.api.internal.ResponseWriter

internal object CurrentTournamentListWriter : Function2<List<CurrentTournament?>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<CurrentTournament?>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller)
        }
    }
}
