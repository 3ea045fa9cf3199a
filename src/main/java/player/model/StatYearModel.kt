/*
 * A matches count for one year, with the year held as text.
 */
package player.model

data class StatYearModel(
    val year: String,
    val matches: Int
)
