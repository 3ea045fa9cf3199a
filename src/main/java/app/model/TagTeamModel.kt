/*
 * Supplies a team tag's id with its logo and kit images as a TagValue, equal to another only when
 * all three match.
 */
package app.model

class TagTeamModel(
        val teamId: String,
        val logo: ImageSet,
        val kit: ImageSet
) : TagValue {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TagTeamModel) {
            return false
        }

        if (teamId != other.teamId) {
            return false
        }
        if (logo != other.logo) {
            return false
        }
        if (kit != other.kit) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = teamId.hashCode()
        // The multiply by 31 weights each image by position, so swapping logo and kit generally
        // changes the hash even though both are ImageSet values.
        result = 31 * result + logo.hashCode()
        result = 31 * result + kit.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagTeamModel(" +
                "id=$teamId, " +
                "logo=$logo, " +
                "kit=$kit" +
                ")"
    }
}
