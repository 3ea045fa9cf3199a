/*
 * Wraps the companion invoke of PlayerByIdQuery.Away as a Function1 value, so it can be passed
 * wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object CountryReader : Function1<ResponseReader, PlayerByIdQuery.Away> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Away {
    return PlayerByIdQuery.Away.invoke(reader)
  }
}
