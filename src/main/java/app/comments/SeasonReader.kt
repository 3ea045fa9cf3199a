/*
 * Wraps the companion invoke of PlayerByIdQuery.CareerTeam as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object SeasonReader : Function1<ResponseReader, PlayerByIdQuery.CareerTeam> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.CareerTeam {
    return PlayerByIdQuery.CareerTeam.invoke(reader)
  }
}
