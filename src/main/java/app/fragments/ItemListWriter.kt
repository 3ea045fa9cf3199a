package app.fragments

import app.api.ResponseWriter

/**
 * Writes Event lists; both the list and its elements may be null.
 */
object ItemListWriter : (List<MatchLineupMatchFragment.Event?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<MatchLineupMatchFragment.Event?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null element is passed to writeItem as null, not skipped.
        value?.forEach { listItemWriter.writeItem(it?.marshaller()) }
    }
}
