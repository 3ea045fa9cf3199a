/*
 * Reads a Player2 entry of the lineup fragment through its FACTORY.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object MetadataReader : (ResponseReader) -> MatchLineupMatchFragment.Player2 {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Player2.FACTORY.fromReader(reader)
}
