/*
 * Contract for the object that holds a feed's state and actions. It exposes the loaded items and a
 * loading flag. Paging, refresh, reactions, polls, post removal, feedback and rating are offered
 * as Rx calls.
 */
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
     * The list is mutable and owned by the implementation. `PagedFeedBase.clear2` empties it
     * together with its page info.
     */
    val feedItems: MutableList<Any>

    val isLoading: Boolean

    /**
     * Returns Completable rather than Single, unlike the other calls.
     */
    fun rateApp(): Completable

    fun refreshFeed(filter: String?, feedType: FeedType?): Single<List<Any>>

    fun getEditorIntent(postId: String?): Single<Intent>

    fun getShareUrl(): String

    fun removePost(objectId: String): Single<Int>

    fun requestFeed(reload: Boolean): Single<List<Any>>

    fun submitFeedback(feedbackText: String): Single<Int>

    fun updatePoll(event: VotePollEvent): Single<Int>

    fun votePoll(objectId: String, pollId: String, optionId: String): Single<Int>

    /**
     * The result carries an `Int`, an optional `Throwable` and an optional map, so an error can be
     * returned inside a successful Single.
     */
    fun reactToObject(
            moderationAction: ModerationAction,
            objectType: ObjectType,
            objectId: String,
            userReaction: UserReaction,
            reactionValue: Int
    ): Single<Triple<Int, Throwable?, Map<String, Any>?>>

    fun rateJoy(): Single<Int>

    fun canLoadMore(): Boolean

    /**
     * Both arguments default to null, so callers can ask for the next page without any filtering.
     */
    fun getNextPageFeedList(
        filter: String? = null,
        feedType: FeedType? = null
    ): Single<List<Any>>

    fun reloadFeedMeta(): Single<Pair<List<Any>, String>>

    fun fetchFeedList(): Single<List<Any>>
}
