/*
 * One match stat row: icon and title ids, a value, and a mutable isLast flag.
 */
package player.model

data class MatchStatModel(
    val icon: Int,
    val titleId: Int,
    val value: Int,
    var isLast: Boolean = false,
)
