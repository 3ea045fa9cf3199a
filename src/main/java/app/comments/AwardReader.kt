/*
 * Wraps the companion invoke of PlayerByIdQuery.Avatar as a Function1 value, so it can be passed
 * wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object AwardReader : Function1<ResponseReader, PlayerByIdQuery.Avatar> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Avatar {
    return PlayerByIdQuery.Avatar.invoke(reader)
  }
}
