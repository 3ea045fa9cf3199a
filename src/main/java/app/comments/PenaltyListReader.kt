/*
 * Reads one list element as a nested object through PenaltyReader, which builds the
 * PlayerByIdQuery.StatByYearTeam from that element.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object PenaltyListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.StatByYearTeam> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerByIdQuery.StatByYearTeam {
    return reader.readObject(PenaltyReader)
  }
}
