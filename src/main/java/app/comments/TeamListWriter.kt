/*
 * Writes each PlayerByIdQuery.Item as a nested list object through its marshaller; a null list
 * writes nothing.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseWriter

object TeamListWriter : Function2<List<PlayerByIdQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun `invoke`(list: List<PlayerByIdQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) = list.let {
      if (it != null) {
        it.forEach {
        // A null item passes a null marshaller to writeObject.
        listItemWriter.writeObject(it?.marshaller())
        }
      }
    }
}
