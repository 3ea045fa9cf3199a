package match.center

/**
 * The name that the match centre's repository and presenter use for [MatchSummaryValue].
 */
typealias MatchSummary = MatchSummaryValue
