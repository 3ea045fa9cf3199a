package adapter

/**
 * A row of the match centre's lineup and statistic lists; the adapter delegates tell the kinds apart.
 */
typealias MatchItem = Any
