/*
 * Reads a Player entry of the lineup fragment through its FACTORY.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object NoteReader : (ResponseReader) -> MatchLineupMatchFragment.Player {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Player.FACTORY.fromReader(reader)
}
