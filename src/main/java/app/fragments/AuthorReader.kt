package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Red card events in a lineup
 */
object AuthorReader : (ResponseReader) -> MatchLineupMatchFragment.AsStatRedCard {
    /**
     * Delegates to the AsStatRedCard factory; this object keeps no state between calls.
     */
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.AsStatRedCard.FACTORY.fromReader(reader)
}
