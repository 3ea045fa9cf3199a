/*
 * Wraps the companion invoke of PlayerByIdQuery.PngPicture as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object TransferReader : Function1<ResponseReader, PlayerByIdQuery.PngPicture> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.PngPicture {
    return PlayerByIdQuery.PngPicture.invoke(reader)
  }
}
