/*
 * Reads one list element as a nested object through UmpireReader, which builds the
 * PlayerByIdQuery.LastMatch from that element.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object UmpireListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.LastMatch> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerByIdQuery.LastMatch {
    return reader.readObject(UmpireReader)
  }
}
