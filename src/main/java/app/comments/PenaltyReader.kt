/*
 * Wraps the companion invoke of PlayerByIdQuery.StatByYearTeam as a Function1 value;
 * PenaltyListReader uses it for each list element.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

internal object PenaltyReader : Function1<ResponseReader, PlayerByIdQuery.StatByYearTeam> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.StatByYearTeam {
    return PlayerByIdQuery.StatByYearTeam.invoke(reader)
  }
}
