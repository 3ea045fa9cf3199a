package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.PlayerThree.invoke can be passed wherever a Function1 reader is
 * expected.
 */
internal object ChapterReader: Function1<ResponseReader, MatchEvents.PlayerThree> {
  override fun invoke(reader: ResponseReader): MatchEvents.PlayerThree = MatchEvents.PlayerThree.invoke(reader)
}
