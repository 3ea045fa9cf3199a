/*
 * Writes each Total of a list as one object item through its marshaller; a null list writes
 * nothing and a null element passes a null marshaller.
 */
package app.fragments

import app.fragments.TeamStatFragment.Total
import com.apollographql.apollo.api.internal.ResponseWriter

internal object TotalListWriter : Function2<List<Total?>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<Total?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller)
        }
    }
}
