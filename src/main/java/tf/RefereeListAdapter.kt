package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Receives ResponseReader.ListItemReader and leaves Referee decoding to RefereeAdapter, passed to a.
 */
internal object RefereeListAdapter : Function1<ResponseReader.ListItemReader, MatchEvents.Referee> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(RefereeAdapter)
}
