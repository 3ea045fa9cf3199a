/*
 * Wraps the companion invoke of PlayerByIdQuery.Season as a Function1 value, so it can be passed
 * wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object ScheduleReader : Function1<ResponseReader, PlayerByIdQuery.Season> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Season {
    return PlayerByIdQuery.Season.invoke(reader)
  }
}
