/*
 * Wraps the companion invoke of PlayerByIdQuery.FullHdPicture as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object MedalReader : Function1<ResponseReader, PlayerByIdQuery.FullHdPicture> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.FullHdPicture {
    return PlayerByIdQuery.FullHdPicture.invoke(reader)
  }
}
