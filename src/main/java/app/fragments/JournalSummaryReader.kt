/*
 * Builds a StatPlayerFragment directly from the given response reader with its constructor.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object JournalSummaryReader : (ResponseReader) -> StatPlayerFragment {
    override fun invoke(reader: ResponseReader) = StatPlayerFragment(reader)
}
