package feed

import android.content.Intent
import cn.b
import cn.v_2
import domain.UserReaction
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
     * Returns b rather than v_2, unlike the other calls.
     */
    fun clearCache(): b

    fun getFeedByType(filter: String?, feedType: FeedType?): v_2<List<Any>>

    fun getShareIntent(newsId: String): v_2<Intent>

    fun getScreenTitle(): String

    fun getItemIndex(newsId: String): v_2<Int>

    fun getFilteredFeed(showForumOnly: Boolean): v_2<List<Any>>

    fun countComments(newsId: String): v_2<Int>

    fun onVotePoll(event: VotePollEvent): v_2<Int>

    fun updateReaction(newsId: String, reaction: String, reactorName: String): v_2<Int>

    fun moderateObject(
            moderationAction: ModerationAction,
            objectType: ObjectType,
            objectId: String,
            userReaction: UserReaction,
            reactionValue: Int
    ): v_2<Triple<Int, Throwable, Map<String, Any>>>

    fun countFeedItems(): v_2<Int>

    fun canLoadMore(): Boolean

    /**
     * Both arguments default to null, so a bare call loads the next page with no filter or tab.
     */
    fun getNextPageFeedList(
        filter: String? = null,
        feedType: FeedType? = null
    ): v_2<List<Any>>

    /**
     * The title comes back together with the list in one result.
     */
    fun getFeedWithTitle(): v_2<Pair<List<Any>, String>>

    fun loadFeedItems(): v_2<List<Any>>
}
