/*
 * Writes a list of Nationality values, emitting each one as an object through that item's own
 * marshaller.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

private object IdListWriter : Function2<List<PlayerByIdQuery.Nationality>?, ListItemWriter, Unit> {
  override fun invoke(p1: List<PlayerByIdQuery.Nationality>?, p2: ListItemWriter) {
    writeItems(p1, p2)
  }

  /**
   * A null list writes nothing, and three elements give three writeObject calls in list order; the
   * elements are typed non-null, so no ?. guard is used.
   */
  private fun writeItems(list: List<PlayerByIdQuery.Nationality>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
