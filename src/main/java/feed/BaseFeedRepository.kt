/*
 * Finds a `NewsContent` item by id in a mixed feed list and changes it in place: its reaction, its
 * reaction count or its poll vote. Each call returns the item's index so callers can refresh that
 * position, or -1 when no item has that id. The public overrides wrap the private helpers in
 * `Single.fromCallable`. The lookup and the change therefore happen only on subscription, on the
 * subscribing thread. Any exception thrown there becomes the Single's error.
 */
package feed

import app.model.PollModel
import io.reactivex.Single
import reaction.UserReaction
import moderation.ModerationAction
import news.NewsContent
import poll.vote.VotePollEvent

abstract class BaseFeedRepository<T> : FeedRepository2<T> {

    // Returns -1 as the index when the item is not in the list
    private fun applyTypeAction(
            feedList: List<Any>,
            newsId: String,
            typeAction: ModerationAction,
            clickReaction: UserReaction
    ): Pair<Int, UserReaction> {
        val feedItem = buildFeedItems(feedList, newsId) ?: return Pair(-1, UserReaction.NONE)
        // A clicked LIKE under REVERSE stores `LIKE.opposite()`. RATE always clears the reaction,
        // and DELETE keeps the clicked reaction as is.
        val newFeedReactionType = when (typeAction) {
            ModerationAction.RATE -> UserReaction.NONE
            ModerationAction.REVERSE -> clickReaction.opposite()
            ModerationAction.DELETE -> clickReaction
        }
        feedItem.reaction = newFeedReactionType
        return Pair(feedList.indexOf(feedItem), newFeedReactionType)
    }

    private fun updateReactionCount(
            feedList: List<Any>,
            newsId: String,
            reaction: UserReaction,
            reactionValue: Int
    ): Int {
        // When no item matches, nothing is changed and -1 is returned.
        val feedItem = buildFeedItems(feedList, newsId) ?: return -1
        feedItem.reaction = reaction
        // The new count is reactCount plus reactionValue. For example, reactCount 10 with
        // reactionValue -1 stores 9.
        feedItem.reactCount = feedItem.reactCount + reactionValue
        return feedList.indexOf(feedItem)
    }

    private fun applyEventToItem(
            feedList: List<Any>,
            event: VotePollEvent
    ): Int {
        val currentNewsItem = buildFeedItems(feedList, event.newsId) ?: return -1
        // Only the first `PollModel` in the item's `structuredDescription` is updated. If the item
        // has no poll, it stays unchanged, but its index is still returned.
        val pollFeedItem = currentNewsItem.structuredDescription
                .filterIsInstance<PollModel>()
                .firstOrNull()
        pollFeedItem?.voteInfo?.votedOption = event.option
        return feedList.indexOf(currentNewsItem)
    }

    override fun getFeedPositions(
            feedList: List<Any>,
            typeAction: ModerationAction,
            inputUserReaction: UserReaction,
            newsId: String
    ): Single<Pair<Int, UserReaction>> = Single.fromCallable {
        applyTypeAction(feedList, newsId, typeAction, inputUserReaction)
    }

    override fun updateFeedItems(
            feedList: List<Any>,
            inputUserReaction: UserReaction,
            newsId: String,
            reactionValue: Int
    ): Single<Int> = Single.fromCallable {
        updateReactionCount(feedList, newsId, inputUserReaction, reactionValue)
    }

    override fun insertFeedItems(
            feedList: List<Any>,
            event: VotePollEvent
    ): Single<Int> = Single.fromCallable {
        applyEventToItem(feedList, event)
    }

    override fun buildFeedItems(feedList: List<Any>, objectId: String): NewsContent? {
        // `find` returns the first matching element and skips elements that are not `NewsContent`.
        // The safe cast then yields either that item or null.
        return feedList.find { it is NewsContent && it.id == objectId } as? NewsContent
    }
}
