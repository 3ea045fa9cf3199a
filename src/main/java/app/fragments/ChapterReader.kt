/*
 * Wraps MatchEvents.PlayerInfoThree.invoke as a Function1 singleton, so the parser can be passed
 * as a reader value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChapterReader: Function1<ResponseReader, MatchEvents.PlayerInfoThree> {
  override fun invoke(reader: ResponseReader): MatchEvents.PlayerInfoThree = MatchEvents.PlayerInfoThree.invoke(reader)
}
