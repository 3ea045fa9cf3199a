package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object PenaltyListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.StatByYear> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerByIdQuery.StatByYear {
    // Each list element is read as a nested object through PenaltyReader.
    return reader.readObject(PenaltyReader)
  }
}
