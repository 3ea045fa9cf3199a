/*
 * Wraps the companion invoke of PlayerByIdQuery.ItemTeam as a Function1 value, so it can be passed
 * wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object WicketReader : Function1<ResponseReader, PlayerByIdQuery.ItemTeam> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.ItemTeam {
    return PlayerByIdQuery.ItemTeam.invoke(reader)
  }
}
