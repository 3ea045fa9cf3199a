/*
 * Writes a nullable list of nullable Career items, making one writeObject call per element through
 * that item's marshaller.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

private object VenueIdListWriter : Function2<List<PlayerByIdQuery.Career?>?, ListItemWriter, Unit> {
  override fun invoke(p1: List<PlayerByIdQuery.Career?>?, p2: ListItemWriter) {
    writeItems(p1, p2)
  }

  /**
   * A null list writes nothing, and a null element passes a null marshaller, so writing [c, null]
   * gives two writes.
   */
  private fun writeItems(list: List<PlayerByIdQuery.Career?>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
