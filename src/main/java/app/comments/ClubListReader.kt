/*
 * Reads one list element as a nested object by handing that element to ClubReader, which then
 * builds the PlayerByIdQuery.Stat.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object ClubListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.Stat> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerByIdQuery.Stat {
    return reader.readObject(ClubReader)
  }
}
