/*
 * Builds a MatchEvents.AsStatVideoAssistantReferee by calling
 * MatchEvents.AsStatVideoAssistantReferee with the reader, and the object holds no state of its
 * own.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object VideoAssistantRefereeStatAdapter : Function1<ResponseReader, MatchEvents.AsStatVideoAssistantReferee> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatVideoAssistantReferee(reader)
}
