package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton adapter so MatchEvents.Away.invoke can be passed wherever a Function1 reader is
 * expected.
 */
internal object RecordReader: Function1<ResponseReader, MatchEvents.Away> {
  override fun invoke(reader: ResponseReader): MatchEvents.Away = MatchEvents.Away.invoke(reader)
}
