/*
 * Writes each MatchEvents.BettingOdd in a nullable list through the list item writer, and invoke
 * forwards to writeItems.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object IdListWriter: Function2<List<MatchEvents.BettingOdd>?, ResponseWriter.ListItemWriter, Unit> {
  fun writeItems(`value`: List<MatchEvents.BettingOdd>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and because the element type is non-null, marshaller() is called
    // without a safe call.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }

  override fun invoke(`value`: List<MatchEvents.BettingOdd>?, listItemWriter: ResponseWriter.ListItemWriter) {
    writeItems(value, listItemWriter)
  }
}
