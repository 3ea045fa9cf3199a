/*
 * Describes a tag by id, title, enum type and an optional TagValue, such as the player or team
 * models, with value equality over all four.
 */
package app.model

import etalon.tribuna.com.enums.TagTypeEnum

class TagModel(
        val tagId: String,
        val title: String,
        val type: TagTypeEnum,
        val tagValue: TagValue?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TagModel) {
            return false
        }

        if (tagId != other.tagId) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (type != other.type) {
            return false
        }
        // Delegates to the concrete TagValue's equals, so a TagPlayerModel never equals a
        // TagTeamModel, because each checks its own type first.
        if (tagValue != other.tagValue) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = tagId.hashCode()
        result = 31 * result + title.hashCode()
        // Enum constants use identity-based hashCode on the JVM, so this hash can differ between
        // runs of the program.
        result = 31 * result + type.hashCode()
        result = 31 * result + (tagValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TagModel(" +
                "id=$tagId, " +
                "title=$title, " +
                "type=$type, " +
                "tagValue=$tagValue" +
                ")"
    }
}
