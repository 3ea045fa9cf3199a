/*
 * Exposes MatchEvents.Assist.map as a Function1 singleton, for passing wherever a reader function
 * is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClipReader: Function1<ResponseReader, MatchEvents.Assist> {
  override fun invoke(reader: ResponseReader): MatchEvents.Assist = MatchEvents.Assist.map(reader)
}
