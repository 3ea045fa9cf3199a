/*
 * Wraps the companion invoke of PlayerByIdQuery.Match as a Function1 value, so it can be passed
 * wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object BattingReader : Function1<ResponseReader, PlayerByIdQuery.Match> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Match {
    return PlayerByIdQuery.Match.invoke(reader)
  }
}
