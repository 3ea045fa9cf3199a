/*
 * Wraps the companion invoke of PlayerByIdQuery.Career as a Function1 value; VenueListReader uses
 * it for each list element.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

internal object VenueReader : Function1<ResponseReader, PlayerByIdQuery.Career> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Career {
    return PlayerByIdQuery.Career.invoke(reader)
  }
}
