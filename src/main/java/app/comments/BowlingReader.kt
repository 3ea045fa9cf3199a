/*
 * Wraps the companion invoke of PlayerByIdQuery.MatchStat as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object BowlingReader : Function1<ResponseReader, PlayerByIdQuery.MatchStat> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.MatchStat {
    return PlayerByIdQuery.MatchStat.invoke(reader)
  }
}
