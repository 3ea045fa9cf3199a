package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Summary information for team visiting in a match
 */
object GuestReader : (ResponseReader) -> MatchLineupMatchFragment.Away {
    /**
     * Delegates to the Away factory; this object keeps no state between calls.
     */
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Away.FACTORY.fromReader(reader)
}
