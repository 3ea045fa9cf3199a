/*
 * Wraps the companion invoke of PlayerByIdQuery.MatchSeason as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object ContractReader : Function1<ResponseReader, PlayerByIdQuery.MatchSeason> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.MatchSeason {
    return PlayerByIdQuery.MatchSeason.invoke(reader)
  }
}
