/*
 * Writes a nullable list of MatchEvents.Event into an Apollo list writer, item by item, and invoke
 * forwards to writeItems.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TagNameListWriter: Function2<List<MatchEvents.Event?>?, ResponseWriter.ListItemWriter, Unit> {
  fun writeItems(`value`: List<MatchEvents.Event?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing and null elements pass null, while marshaller is read here as a
    // property rather than called.
    value?.forEach { listItemWriter.writeObject(it?.marshaller) }
  }

  override fun invoke(`value`: List<MatchEvents.Event?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    writeItems(value, listItemWriter)
  }
}
