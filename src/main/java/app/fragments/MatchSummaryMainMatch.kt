package app.fragments

/**
 * The MatchSummaryMainMatch fragment, held by MatchEvents with its nested types.
 */
typealias MatchSummaryMainMatch = MatchEvents
