/*
 * Wraps a single total matches count in its own data class.
 */
package player.model

data class SummaryMatchTotalModel(
    val matchesTotal: Int
)
