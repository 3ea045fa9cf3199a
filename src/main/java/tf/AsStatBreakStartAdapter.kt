/*
 * Turns a ResponseReader into a MatchEvents.AsStatBreakStart by handing it unchanged to
 * AsStatBreakStart.read.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStatBreakStartAdapter : Function1<ResponseReader, MatchEvents.AsStatBreakStart> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatBreakStart.read(reader)
}
