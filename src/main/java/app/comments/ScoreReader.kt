/*
 * Wraps the companion invoke of PlayerByIdQuery.TeamLoanIn as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object ScoreReader : Function1<ResponseReader, PlayerByIdQuery.TeamLoanIn> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.TeamLoanIn {
    return PlayerByIdQuery.TeamLoanIn.invoke(reader)
  }
}
