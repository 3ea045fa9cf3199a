/*
 * Wraps the companion invoke of PlayerByIdQuery.MatchTeam as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object FieldingReader : Function1<ResponseReader, PlayerByIdQuery.MatchTeam> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.MatchTeam {
    return PlayerByIdQuery.MatchTeam.invoke(reader)
  }
}
