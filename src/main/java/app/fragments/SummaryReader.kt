package app.fragments

import app.api.ResponseReader

/**
 * Statistics of a given player
 */
object SummaryReader : (ResponseReader) -> StatPlayerFragment {
    /**
     * Uses the same StatPlayerFragment mapper as every other player-statistics reader here.
     */
    override fun invoke(reader: ResponseReader) = StatPlayerFragment.MAPPER.fromReader(reader)
}
