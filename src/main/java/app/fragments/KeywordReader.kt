package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Summary information for team hosting a match
 */
object KeywordReader : (ResponseReader) -> MatchLineupMatchFragment.Home {
    /**
     * Delegates to the Home factory; this object keeps no state between calls.
     */
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.Home.FACTORY.fromReader(reader)
}
