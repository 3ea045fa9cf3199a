/*
 * Writes each Achievement of a list as one object item through its marshaller; a null list writes
 * nothing and a null element passes a null marshaller.
 */
package app.fragments

import app.fragments.TeamStatFragment.Achievement
import com.apollographql.apollo.api.internal.ResponseWriter

internal object AchievementListWriter : Function2<List<Achievement?>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<Achievement?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller)
        }
    }
}
