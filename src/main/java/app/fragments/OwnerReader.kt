package app.fragments

import app.api.ResponseReader

/**
 * Stateless singleton; parsing is fully delegated to the PlayerIn factory.
 */
object OwnerReader : (ResponseReader) -> MatchLineupMatchFragment.PlayerIn {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.PlayerIn.FACTORY.fromReader(reader)
}
