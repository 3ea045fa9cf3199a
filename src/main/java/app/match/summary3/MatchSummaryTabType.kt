/*
 * Enumerates the five summary section kinds that a label model can name.
 */
package app.match.summary3

enum class MatchSummaryTabType { MATCH_OTHER_TOUR, SUMMARY_STANDING, MATCH_LIVE, MATCH_INFO, MATCH_STATISTICS }
