/*
 * A season label string with a mutable isFirst flag that is false by default.
 */
package player.model

data class SeasonDateModel(
    val seasonDate: String,
    var isFirst: Boolean = false,
)
