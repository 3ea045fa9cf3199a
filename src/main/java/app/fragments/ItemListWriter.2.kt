package app.fragments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemListWriter: Function2<List<MatchEvents.Match?>?, ResponseWriter.ListItemWriter, Unit> {
  fun writeItems(`value`: List<MatchEvents.Match?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items. A null element passes null to writeObject, so that slot is kept
    // in order.
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }

  override fun invoke(`value`: List<MatchEvents.Match?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    writeItems(value, listItemWriter)
  }
}
