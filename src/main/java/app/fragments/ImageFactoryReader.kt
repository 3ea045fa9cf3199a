/*
 * Builds a match event from a response reader through the Event type's FACTORY.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Events of a match
 */
object ImageFactoryReader : (ResponseReader) -> MatchLineupMatchFragment.Event {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Event.FACTORY.fromReader(reader)
}
