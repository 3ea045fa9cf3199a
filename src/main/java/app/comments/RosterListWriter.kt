/*
 * Writes a nullable list of nullable Stat items, making one writeObject call per element through
 * that item's marshaller.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

private object RosterListWriter : Function2<List<PlayerByIdQuery.Stat?>?, ListItemWriter, Unit> {
  override fun invoke(p1: List<PlayerByIdQuery.Stat?>?, p2: ListItemWriter) {
    writeItems(p1, p2)
  }

  /**
   * A null list writes nothing, and a null element passes a null marshaller, so writing [s, null,
   * s] gives three writes.
   */
  private fun writeItems(list: List<PlayerByIdQuery.Stat?>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
