/*
 * Wraps the companion invoke of PlayerByIdQuery.CareerStat as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object RosterReader : Function1<ResponseReader, PlayerByIdQuery.CareerStat> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.CareerStat {
    return PlayerByIdQuery.CareerStat.invoke(reader)
  }
}
