/*
 * Goals and assists counted for one year, kept as a string.
 */
package player.model

data class StatYearGoalsAssistsModel(
    val year: String,
    val goals: Int,
    val assists: Int
)
