package an

/**
 * The page info that comes with a page of a feed.
 */
data class PollAnswerModel(
    val answer: PollAnswer
)
