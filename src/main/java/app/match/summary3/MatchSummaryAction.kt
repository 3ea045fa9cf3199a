/*
 * Enumerates the three actions that a summary action row can carry.
 */
package app.match.summary3

enum class MatchSummaryAction { SEE_FULL_STATS, SEE_FULL_TABLE, SEE_ALL_MATCHES }
