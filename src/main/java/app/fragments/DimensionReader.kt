package app.fragments

import app.api.ResponseReader

/**
 * Yellow card events in a lineup
 */
object DimensionReader : (ResponseReader) -> MatchLineupMatchFragment.AsStatYellowCard {
    /**
     * Delegates to the AsStatYellowCard factory; this object keeps no state between calls.
     */
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.AsStatYellowCard.FACTORY.fromReader(reader)
}
