/*
 * Builds a yellow-card lineup event from a response reader by delegating to that type's FACTORY.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Yellow card events in a lineup
 */
object DimensionReader : (ResponseReader) -> MatchLineupMatchFragment.AsStatYellowCard {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.AsStatYellowCard.FACTORY.fromReader(reader)
}
