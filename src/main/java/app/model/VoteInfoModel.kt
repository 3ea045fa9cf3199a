package app.model

/**
 * The reader's vote in a poll: the option chosen, or null before voting.
 */
data class VoteInfoModel(
    var votedOption: PollOptionModel?
)
