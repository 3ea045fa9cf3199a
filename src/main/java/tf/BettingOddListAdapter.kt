package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Takes ResponseReader.ListItemReader rather than ResponseReader and hands BettingOddAdapter to readObject, adding nothing.
 */
internal object BettingOddListAdapter : Function1<ResponseReader.ListItemReader, MatchEvents.BettingOdd> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(BettingOddAdapter)
}
