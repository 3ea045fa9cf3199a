/*
 * Generic paged source of feed items of type `T`. Implementations must supply `getFeedPage`.
 * `getObject` and `voteOnPoll` are optional and fall back to the error defaults.
 */
package feed

import app.content.BlogPostDeleteResult
import app.content.PollOption
import io.reactivex.Single
import an.PollAnswerModel
import feed2.FeedType

interface FeedRepository<T> {

    /**
     * Callers may omit the page size (20), the filter and the feed type. Implementations decide
     * whether the last two are used.
     */
    fun getFeedPage(
            nextCursor: Int,
            lastCursor: Long?,
            pageCount: Int = 20,
            filter: String? = null,
            feedType: FeedType? = null
    ): Single<Triple<List<T>, PollAnswerModel?, Throwable?>>

    /**
     * These defaults hand a NotImplementedError to Single.error instead of throwing it.
     */
    fun getObject(objectId: String): Single<BlogPostDeleteResult> = Single.error(NotImplementedError())

    fun voteOnPoll(pollId: String, optionId: String): Single<PollOption> = Single.error(NotImplementedError())
}
