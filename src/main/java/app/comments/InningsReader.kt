/*
 * Wraps the companion invoke of PlayerByIdQuery.SeasonSummary as a Function1 value, so it can be
 * passed wherever a reader function is expected.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

private object InningsReader : Function1<ResponseReader, PlayerByIdQuery.SeasonSummary> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.SeasonSummary {
    return PlayerByIdQuery.SeasonSummary.invoke(reader)
  }
}
