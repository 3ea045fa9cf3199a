/*
 * Describes one poll answer with its vote count and percent share, both mutable so
 * PollModel.update can rewrite them in place.
 */
package app.model

class PollOptionModel(
        val optionId: String,
        val text: String,
        var votesCount: Int,
        val order: Int,
        var percents: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PollOptionModel) {
            return false
        }

        if (optionId != other.optionId) {
            return false
        }
        if (text != other.text) {
            return false
        }
        // All five fields are compared, so two snapshots of the same optionId stop being equal
        // once votesCount or percents change.
        if (votesCount != other.votesCount) {
            return false
        }
        if (order != other.order) {
            return false
        }
        if (percents != other.percents) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = optionId.hashCode()
        result = 31 * result + text.hashCode()
        // Int fields enter the hash as they are, with no hashCode call; for example, votesCount 4
        // adds 4 after the multiply by 31.
        result = 31 * result + votesCount
        result = 31 * result + order
        result = 31 * result + percents
        return result
    }

    override fun toString(): String {
        // Prints optionId under the label id and keeps the other names as they are.
        return "PollOptionModel(" +
                "id=$optionId, " +
                "text=$text, " +
                "votesCount=$votesCount, " +
                "order=$order, " +
                "percents=$percents" +
                ")"
    }
}
