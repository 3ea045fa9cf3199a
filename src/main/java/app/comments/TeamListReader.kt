package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object TeamListReader : Function1<ResponseReader.ListItemReader, PlayerByIdQuery.Nationality> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayerByIdQuery.Nationality {
    // Each list element is read as a nested object through TeamReader.
    return reader.readObject(TeamReader)
  }
}
