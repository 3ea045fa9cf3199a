/*
 * Wraps the companion invoke of PlayerByIdQuery.LastMatch as a Function1 value; UmpireListReader
 * uses it for each list element.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

internal object UmpireReader : Function1<ResponseReader, PlayerByIdQuery.LastMatch> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.LastMatch {
    return PlayerByIdQuery.LastMatch.invoke(reader)
  }
}
