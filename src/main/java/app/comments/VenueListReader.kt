/*
 * Reads one list element as a nested object through VenueReader, which builds the
 * PlayerByIdQuery.Career from that element.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object VenueListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.Career> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerByIdQuery.Career {
    return reader.readObject(VenueReader)
  }
}
