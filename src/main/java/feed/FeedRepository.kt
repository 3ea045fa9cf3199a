package feed

import app.content.BlogPostDeleteResult
import app.content.PollOption
import cn.v_2
import domain.PollAnswerModel
import feed2.FeedType

interface FeedRepository<T> {

    /**
     * pageCount defaults to 20 when a caller leaves it out.
     */
    fun getFeedPage(
            nextCursor: Int,
            lastCursor: Long?,
            pageCount: Int = 20,
            filter: String? = null,
            feedType: FeedType? = null
    ): v_2<Triple<List<T>, PollAnswerModel, Throwable>>

    /**
     * These defaults hand a NotImplementedError to v_2.l instead of throwing it.
     */
    fun getObject(objectId: String): v_2<BlogPostDeleteResult> = v_2.l(NotImplementedError())

    fun voteOnPoll(pollId: String, optionId: String): v_2<PollOption> = v_2.l(NotImplementedError())
}
