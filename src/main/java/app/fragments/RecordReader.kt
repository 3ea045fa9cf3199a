package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.Away1.invoke can be passed wherever a Function1 reader is
 * expected.
 */
internal object RecordReader: Function1<ResponseReader, MatchEvents.Away1> {
  override fun invoke(reader: ResponseReader): MatchEvents.Away1 = MatchEvents.Away1.map(reader)
}
