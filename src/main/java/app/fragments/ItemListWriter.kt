package app.fragments

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Event lists; both the list and its elements may be null.
 */
object ItemListWriter : (List<MatchLineupMatchFragment.Event?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<MatchLineupMatchFragment.Event?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null element is passed to writeObject as null, not skipped.
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
