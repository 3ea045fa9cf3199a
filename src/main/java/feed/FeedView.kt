package feed

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import reaction.UserReaction
import etalon.tribuna.com.enums.ObjectType
import feed2.FeedType
import moderation.ModerationAction
import poll.vote.VotePollEvent

interface FeedView<T> {

    /**
     * The list is mutable and shared; PagedFeedBase.clear2 empties it in place rather than
     * replacing it.
     */
    val feedItems: MutableList<Any>

    val isLoading: Boolean

    /**
     * Returns Completable rather than Single, unlike the other calls.
     */
    fun clearCache(): Completable

    fun getFeedByType(filter: String?, feedType: FeedType?): Single<List<Any>>

    fun getShareIntent(newsId: String): Single<Intent>

    fun getScreenTitle(): String

    fun getItemIndex(newsId: String): Single<Int>

    fun getFilteredFeed(showForumOnly: Boolean): Single<List<Any>>

    fun countComments(newsId: String): Single<Int>

    fun onVotePoll(event: VotePollEvent): Single<Int>

    fun updateReaction(newsId: String, reaction: String, reactorName: String): Single<Int>

    fun moderateObject(
            moderationAction: ModerationAction,
            objectType: ObjectType,
            objectId: String,
            userReaction: UserReaction,
            reactionValue: Int
    ): Single<Triple<Int, Throwable, Map<String, Any>>>

    fun countFeedItems(): Single<Int>

    fun canLoadMore(): Boolean

    /**
     * Both arguments default to null, so a bare call loads the next page with no filter or tab.
     */
    fun getNextPageFeedList(
        filter: String? = null,
        feedType: FeedType? = null
    ): Single<List<Any>>

    /**
     * The title comes back together with the list in one result.
     */
    fun getFeedWithTitle(): Single<Pair<List<Any>, String>>

    fun loadFeedItems(): Single<List<Any>>
}
