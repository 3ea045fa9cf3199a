/*
 * Writes a nullable list of MatchEvents.Referee into an Apollo list writer, item by item, and
 * invoke forwards to writeItems.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemNameListWriter: Function2<List<MatchEvents.Referee?>?, ResponseWriter.ListItemWriter, Unit> {
  fun writeItems(`value`: List<MatchEvents.Referee?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Each element's marshaller goes to writeObject in list order, a null element passes null, and
    // a null list writes nothing.
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }

  override fun invoke(`value`: List<MatchEvents.Referee?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    writeItems(value, listItemWriter)
  }
}
