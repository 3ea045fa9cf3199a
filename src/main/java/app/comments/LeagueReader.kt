/*
 * Wraps the companion invoke of PlayerByIdQuery.TeamLoanOut as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object LeagueReader : Function1<ResponseReader, PlayerByIdQuery.TeamLoanOut> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.TeamLoanOut {
    return PlayerByIdQuery.TeamLoanOut.invoke(reader)
  }
}
