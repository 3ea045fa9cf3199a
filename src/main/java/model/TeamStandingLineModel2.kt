/*
 * Holds a rank within a named group; toString prints the name TeamStandingLineModel.
 */
package model

data class TeamStandingLineModel2(
        val rank: Int,
        val groupName: String
) {
    override fun toString(): String = "TeamStandingLineModel(rank=$rank, groupName=$groupName)"
}
