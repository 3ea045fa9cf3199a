/*
 * A summary of goals and assists as two plain integer counts.
 */
package player.model

data class SummaryMatchStatModel(
    val goals: Int,
    val assists: Int,
)
