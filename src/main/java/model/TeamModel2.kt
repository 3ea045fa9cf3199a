/*
 * Holds a team's id and name with logo and kit AvatarInfo; toString prints the name TeamModel.
 */
package model

data class TeamModel2(
        val id: String,
        val name: String,
        val logo: AvatarInfo,
        val kit: AvatarInfo
) {
    override fun toString(): String = "TeamModel(id=$id, name=$name, logo=$logo, kit=$kit)"
}
