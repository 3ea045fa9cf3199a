package app.fragments

import app.api.ResponseReader

/**
 * Stateless singleton; parsing is fully delegated to the PlayerOut factory.
 */
object ProfileReader : (ResponseReader) -> MatchLineupMatchFragment.PlayerOut {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.PlayerOut.FACTORY.fromReader(reader)
}
