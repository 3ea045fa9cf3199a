/*
 * Writes each Roster of a list as one object item through its marshaller; a null list writes
 * nothing and a null element passes a null marshaller.
 */
package app.fragments

import app.fragments.TeamStatFragment.Roster
import com.apollographql.apollo.api.internal.ResponseWriter

internal object RosterListWriter : Function2<List<Roster?>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<Roster?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller)
        }
    }
}
