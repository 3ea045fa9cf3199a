package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Statistics of a given player
 */
object SummaryReader : (ResponseReader) -> StatPlayerFragment {
    /**
     * Uses the same StatPlayerFragment mapper as every other player-statistics reader here.
     */
    override fun invoke(reader: ResponseReader) = StatPlayerFragment(reader)
}
