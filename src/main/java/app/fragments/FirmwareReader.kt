/*
 * Reads an Assist entry of the lineup fragment through its FACTORY.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FirmwareReader : (ResponseReader) -> MatchLineupMatchFragment.Assist {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Assist.FACTORY.fromReader(reader)
}
