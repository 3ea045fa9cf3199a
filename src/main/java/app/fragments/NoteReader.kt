package app.fragments

import app.api.ResponseReader

/**
 * Stateless singleton; parsing is fully delegated to the Player factory.
 */
object NoteReader : (ResponseReader) -> MatchLineupMatchFragment.Player {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Player.FACTORY.fromReader(reader)
}
