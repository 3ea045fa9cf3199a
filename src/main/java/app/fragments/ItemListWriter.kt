/*
 * Writes lists of lineup events or MatchEvents.Match entries into a list item writer, making one
 * writeObject call per element with that element's marshaller. The top-level invoke and the nested
 * Match object handle null lists and null elements the same way.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseWriter

object ItemListWriter : (List<MatchLineupMatchFragment.Event?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<MatchLineupMatchFragment.Event?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null element is passed to writeObject as null, not skipped.
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }

    internal object Match: Function2<List<MatchEvents.Match?>?, ResponseWriter.ListItemWriter, Unit> {
      fun writeItems(`value`: List<MatchEvents.Match?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }

      /**
       * Forwards to writeItems, so direct and function-style calls share one path.
       */
      override fun invoke(`value`: List<MatchEvents.Match?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        writeItems(value, listItemWriter)
      }
    }
}
