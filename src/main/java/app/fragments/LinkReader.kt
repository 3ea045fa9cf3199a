/*
 * Exposes MatchEvents.GoalScorer.map as a Function1 singleton, so the parser can be handed around
 * as a value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object LinkReader: Function1<ResponseReader, MatchEvents.GoalScorer> {
  override fun invoke(reader: ResponseReader): MatchEvents.GoalScorer =
      MatchEvents.GoalScorer.map(reader)
}
