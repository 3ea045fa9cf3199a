/*
 * Wraps the companion invoke of PlayerByIdQuery.TotalStat as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object SquadReader : Function1<ResponseReader, PlayerByIdQuery.TotalStat> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.TotalStat {
    return PlayerByIdQuery.TotalStat.invoke(reader)
  }
}
