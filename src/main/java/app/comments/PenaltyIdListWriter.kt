/*
 * Writes a nullable list of nullable StatByYearTeam items, making one writeObject call per element
 * through that item's marshaller.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

private object PenaltyIdListWriter : Function2<List<PlayerByIdQuery.StatByYearTeam?>?, ListItemWriter, Unit> {
  override fun invoke(p1: List<PlayerByIdQuery.StatByYearTeam?>?, p2: ListItemWriter) {
    writeItems(p1, p2)
  }

  /**
   * A null list writes nothing, but a null element still gets a call with a null marshaller, so
   * writing [a, null] gives two writes.
   */
  private fun writeItems(list: List<PlayerByIdQuery.StatByYearTeam?>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
