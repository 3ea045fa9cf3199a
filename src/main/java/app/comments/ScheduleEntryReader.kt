/*
 * Wraps the companion invoke of PlayerByIdQuery.StatTeam as a Function1 value, so it can be passed
 * wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object ScheduleEntryReader : Function1<ResponseReader, PlayerByIdQuery.StatTeam> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.StatTeam {
    return PlayerByIdQuery.StatTeam.invoke(reader)
  }
}
