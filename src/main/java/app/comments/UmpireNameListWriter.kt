/*
 * Writes a nullable list of nullable LastMatch items, making one writeObject call per element
 * through that item's marshaller.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

private object UmpireNameListWriter : Function2<List<PlayerByIdQuery.LastMatch?>?, ListItemWriter, Unit> {
  override fun invoke(p1: List<PlayerByIdQuery.LastMatch?>?, p2: ListItemWriter) {
    writeItems(p1, p2)
  }

  /**
   * A null list writes nothing, and a null element still triggers writeObject with a null
   * marshaller.
   */
  private fun writeItems(list: List<PlayerByIdQuery.LastMatch?>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
