/*
 * Reads a Value entry of the lineup fragment through its FACTORY.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object QuoteReader : (ResponseReader) -> MatchLineupMatchFragment.Value {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Value.FACTORY.fromReader(reader)
}
