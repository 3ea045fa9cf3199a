/*
 * Defines a feed source over item type T, paging the feed, voting in polls and updating feed item
 * lists after votes, reactions or moderation, with results wrapped in RxJava Single. Three members
 * have defaults and the rest must be implemented.
 */
package feed

import an.PollAnswerModel
import reaction.UserReaction
import moderation.ModerationAction
import app.content.BlogPostDeleteResult
import io.reactivex.Single
import feed2.FeedTab
import news.NewsContent
import poll.vote.VotePollEvent
import app.model.PollOptionModel

interface FeedRepository2<T> {
    fun getObjectById(
        objectId: String
    ): Single<BlogPostDeleteResult> {
        // The default passes a NotImplementedError to Single.error instead of throwing it.
        // Implementations that support lookup must override this.
        return Single.error(NotImplementedError())
    }

    /**
     * Like getObjectById, this default fails through the Single instead of throwing, so callers
     * receive the error in onError.
     */
    fun votePoll(pollId: String, optionId: String): Single<PollOptionModel?> {
        return Single.error(NotImplementedError())
    }

    fun insertFeedItems(
        feedItems: List<Any>,
        votePollEvent: VotePollEvent
    ): Single<Int>

    fun buildFeedItems(
        feedItems: List<Any>,
        objectId: String
    ): NewsContent?

    fun updateFeedItems(
        feedItems: List<Any>,
        userReaction: UserReaction,
        id: String,
        position: Int
    ): Single<Int>

    /**
     * The triple holds the page items, an optional poll answer and an optional Throwable, so an
     * error can be reported alongside items.
     */
    fun getFeedList(
        page: Int,
        id: Long? = null,
        tag: String? = null,
        feedType: FeedTab? = null
    ): Single<Triple<List<T>, PollAnswerModel?, Throwable?>>

    /**
     * The default ignores its argument and always returns false.
     */
    fun isFeatureEnabled(isTagFeedEnabled: Boolean): Boolean {
        return false
    }

    fun getFeedPositions(
        feedItems: List<Any>,
        moderationAction: ModerationAction,
        userReaction: UserReaction,
        objectId: String
    ): Single<Pair<Int, UserReaction>>
}
