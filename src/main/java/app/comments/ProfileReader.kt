/*
 * Wraps the companion invoke of PlayerByIdQuery.Player as a Function1 value, so it can be passed
 * wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object ProfileReader : Function1<ResponseReader, PlayerByIdQuery.Player> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Player {
    return PlayerByIdQuery.Player.invoke(reader)
  }
}
