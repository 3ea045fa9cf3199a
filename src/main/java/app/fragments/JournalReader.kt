/*
 * Builds the goal scorer of a lineup from a response reader by delegating to GoalScorer's FACTORY.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Structure of goal scorer player
 */
object JournalReader : (ResponseReader) -> MatchLineupMatchFragment.GoalScorer {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.GoalScorer.FACTORY.fromReader(reader)
}
