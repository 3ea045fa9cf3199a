package app.fragments

import app.api.ResponseReader

/**
 * Summary information for team visiting in a match
 */
object GuestReader : (ResponseReader) -> MatchLineupMatchFragment.Away {
    /**
     * Delegates to the Away factory; this object keeps no state between calls.
     */
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Away.FACTORY.fromReader(reader)
}
