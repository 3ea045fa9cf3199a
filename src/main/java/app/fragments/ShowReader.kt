/*
 * Exposes MatchEvents.Player2.unmarshal as a Function1 singleton, for use wherever a reader
 * function fits.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowReader: Function1<ResponseReader, MatchEvents.Player2> {
  override fun invoke(reader: ResponseReader): MatchEvents.Player2 = MatchEvents.Player2.unmarshal(reader)
}
