/*
 * Wraps a team that may be null; toString prints the name SideModel.
 */
package model

data class SideModel2(val team: TeamModel2?) {
    override fun toString(): String = "SideModel(team=$team)"
}
