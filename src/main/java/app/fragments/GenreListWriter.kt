/*
 * Writes a nullable list of MatchEvents.Player3 into an Apollo list writer, item by item, and
 * invoke forwards to writeItems.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GenreListWriter: Function2<List<MatchEvents.Player3?>?, ResponseWriter.ListItemWriter, Unit> {
  fun writeItems(`value`: List<MatchEvents.Player3?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element passes null to writeObject.
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }

  override fun invoke(`value`: List<MatchEvents.Player3?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    writeItems(value, listItemWriter)
  }
}
