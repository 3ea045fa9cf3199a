package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Statistics of a given player
 */
object NoteSummaryReader : (ResponseReader) -> StatPlayerFragment {
    /**
     * Same StatPlayerFragment mapper as SummaryReader, so both yield the same fragment type.
     */
    override fun invoke(reader: ResponseReader) = StatPlayerFragment(reader)
}
