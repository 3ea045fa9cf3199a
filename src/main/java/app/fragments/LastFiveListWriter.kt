/*
 * Writes each LastFive of a list as one object item through its marshaller; a null list writes
 * nothing and a null element passes a null marshaller.
 */
package app.fragments

import app.fragments.TeamStatFragment.LastFive
import com.apollographql.apollo.api.internal.ResponseWriter

internal object LastFiveListWriter : Function2<List<LastFive?>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<LastFive?>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller)
        }
    }
}
