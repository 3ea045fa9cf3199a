/*
 * Wraps the companion invoke of PlayerByIdQuery.Home as a Function1 value, so it can be passed
 * wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object CoachReader : Function1<ResponseReader, PlayerByIdQuery.Home> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Home {
    return PlayerByIdQuery.Home.invoke(reader)
  }
}
