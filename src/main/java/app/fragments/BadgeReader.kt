/*
 * Builds a score-change lineup event from a response reader by delegating to that type's FACTORY.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Score update events in a lineup
 */
object BadgeReader : (ResponseReader) -> MatchLineupMatchFragment.AsStatScoreChange {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.AsStatScoreChange.FACTORY.fromReader(reader)
}
