/*
 * Pairs a match id with optional standing data, where null means none.
 */
package match.center

data class MatchSummaryValue(val matchId: String, val standing: StandingValue?)
