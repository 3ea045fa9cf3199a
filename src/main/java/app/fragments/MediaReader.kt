/*
 * Wraps MatchEvents.Season.invoke in a Function1 singleton, for use wherever a reader function is
 * expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaReader: Function1<ResponseReader, MatchEvents.Season> {
  override fun invoke(reader: ResponseReader): MatchEvents.Season = MatchEvents.Season.invoke(reader)
}
