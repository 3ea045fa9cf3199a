/*
 * Supplies the player details of a tag, namely an id, avatar images, first and last name and a
 * private showInPlayerScreen flag, compared by value over all five fields.
 */
package app.model

class TagPlayerModel(
        val playerId: String,
        val avatar: ImageSet,
        val name: String,
        val lastName: String,
        private val showInPlayerScreen: Boolean
) : TagValue {

    /**
     * Exposes the private flag read-only; it is fixed at construction because the field is a val.
     */
    val isShowInPlayerScreen: Boolean
        get() = showInPlayerScreen

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TagPlayerModel) {
            return false
        }

        if (playerId != other.playerId) {
            return false
        }
        // Relies on ImageSet's own equals for the avatar, so that class decides when two avatars
        // match.
        if (avatar != other.avatar) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (lastName != other.lastName) {
            return false
        }
        if (showInPlayerScreen != other.showInPlayerScreen) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = playerId.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + lastName.hashCode()
        // The flag adds 1 when true and 0 when false, so two players that differ only in this flag
        // get hashes one apart.
        result = 31 * result + (if (showInPlayerScreen) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Prints playerId under the label id, and the private flag under its field name.
        return "TagPlayerModel(" +
                "id=$playerId, " +
                "avatar=$avatar, " +
                "name=$name, " +
                "lastName=$lastName, " +
                "showInPlayerScreen=$showInPlayerScreen" +
                ")"
    }
}
