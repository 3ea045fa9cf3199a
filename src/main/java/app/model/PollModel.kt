/*
 * Holds a poll's options and vote info; update folds one vote result back into those shared option
 * objects in place.
 */
package app.model

class PollModel(
        val pollId: String,
        val creationTime: Long,
        val title: String,
        val options: List<PollOptionModel>,
        val voteInfo: VoteInfoModel?
) : BodyModel {

    /**
     * Takes the result of a vote: the chosen option's new count and percents, the other options'
     * percents of the new total, and the vote itself where the poll keeps one.
     */
    fun update(option: PollOptionModel) {
        // Copies the new count onto the matching option; if no option has that optionId, nothing
        // is copied, but the percents below are still recomputed.
        options.find { it.optionId == option.optionId }?.votesCount = option.votesCount
        // The total is taken after the copy: counts 3 and 1, with the first becoming 4, give 5.
        val total = options.sumOf { it.votesCount }
        options.forEach {
            // The voted option keeps the percents it arrived with, and the others get truncated
            // integer shares, so with a total of 5 a count of 1 gives 20; a zero total gives 0
            // instead of dividing by zero.
            it.percents = if (it.optionId == option.optionId) option.percents else if (total == 0) 0 else it.votesCount * 100 / total
        }
        // Skipped when voteInfo is null; because options and voteInfo change in place, this poll's
        // equals and hashCode change after update.
        voteInfo?.votedOption = option
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PollModel) {
            return false
        }

        if (pollId != other.pollId) {
            return false
        }
        if (creationTime != other.creationTime) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (options != other.options) {
            return false
        }
        if (voteInfo != other.voteInfo) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = pollId.hashCode()
        result = 31 * result + creationTime.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + (voteInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PollModel(" +
                "id=$pollId, " +
                "ctime=$creationTime, " +
                "title=$title, " +
                "optionList=$options, " +
                "voteInfo=$voteInfo" +
                ")"
    }
}
