/*
 * Wraps the companion invoke of PlayerByIdQuery.Stat as a Function1 value; ClubListReader passes
 * it to readObject for each list element.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClubReader : Function1<ResponseReader, PlayerByIdQuery.Stat> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Stat {
    return PlayerByIdQuery.Stat.invoke(reader)
  }
}
