/*
 * Reads a PlayerOut entry of the lineup fragment through its FACTORY.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ProfileReader : (ResponseReader) -> MatchLineupMatchFragment.PlayerOut {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.PlayerOut.FACTORY.fromReader(reader)
}
