/*
 * Reads a PlayerIn entry of the lineup fragment through its FACTORY.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object OwnerReader : (ResponseReader) -> MatchLineupMatchFragment.PlayerIn {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.PlayerIn.FACTORY.fromReader(reader)
}
