/*
 * Reads a Player1 entry of the lineup fragment through its FACTORY.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PrimaryItemReader : (ResponseReader) -> MatchLineupMatchFragment.Player1 {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Player1.FACTORY.fromReader(reader)
}
