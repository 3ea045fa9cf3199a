/*
 * Exposes MatchEvents.PlayerOut.read as a Function1 singleton, usable wherever a reader function
 * is needed.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object AwardReader: Function1<ResponseReader, MatchEvents.PlayerOut> {
  override fun invoke(reader: ResponseReader): MatchEvents.PlayerOut = MatchEvents.PlayerOut.read(reader)
}
