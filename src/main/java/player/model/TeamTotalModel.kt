/*
 * Holds two counts, teamTotal and nationalTotal, as plain integers.
 */
package player.model

data class TeamTotalModel(
    val teamTotal: Int,
    val nationalTotal: Int
)
