/*
 * Function wrapper that builds a PlayerByIdQuery.TeamItems from a ResponseReader by delegating to
 * TeamItems.invoke.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

object ItemReader : Function1<ResponseReader, PlayerByIdQuery.TeamItems> {
  override fun `invoke`(reader: ResponseReader): PlayerByIdQuery.TeamItems =
      PlayerByIdQuery.TeamItems.invoke(reader)
}
