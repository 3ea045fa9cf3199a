/*
 * Builds a yellow-red card lineup event from a response reader by delegating to that type's
 * FACTORY.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Yellow-red card events in a lineup
 */
object EventReader : (ResponseReader) -> MatchLineupMatchFragment.AsStatYellowRedCard {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.AsStatYellowRedCard.FACTORY.fromReader(reader)
}
