/*
 * Keeps the items of one feed section in memory and hands them to its presenter as Rx results.
 * refreshFeed runs clear2 and then loads a page, and getNextPageFeedList loads the next page from
 * the cursor of currentPage. Both go through loadPage, which appends the items, records the page
 * and adds the rate-app prompt when the list was empty. Poll votes, reactions and removals go
 * through feedRepository and return an index into feedItems, so the view can update that one row.
 * The prompt's row is then changed or dropped by the rate-app methods.
 */
package feed

import android.content.Intent
import app.activity.LoginRouter
import app.auth2.ReactionInteractor
import app.config.RateAppController
import app.config.RateAppModel
import app.config.RateAppState
import app.config2.ConfigSource
import app.session.UserRepository
import etalon.sports.ru.api.error.UnauthenticatedErrorException
import etalon.tribuna.com.enums.ObjectType
import feed2.FeedType
import io.reactivex.Completable
import io.reactivex.Single
import moderation.ModerationAction
import news.NewsContent
import poll.vote.VotePollEvent
import reaction.UserReaction

/**
 * The list of one feed section: the items loaded so far, page by page from [feedRepository], with
 * the rate-app prompt placed among them, and what the user does with those items.
 */
class FeedListStore<T : NewsContent>(
    private val loginRouter: LoginRouter,
    private val rateAppController: RateAppController,
    private val feedRepository: FeedRepository2<Any>,
    private val reactionInteractor: ReactionInteractor,
    private val configSource: ConfigSource,
    private val userRepository: UserRepository
) : PagedFeedBase<T>() {

    /**
     * Every index these methods return points into this list, and callers only ever get copies of
     * it made with toList.
     */
    override val feedItems: MutableList<Any> = mutableListOf()

    /**
     * Set when a page request is subscribed and cleared in doFinally, so it is true only while a
     * page is in flight; requestFeed also sets it directly.
     */
    override var isLoading: Boolean = false
        private set

    /**
     * Stored so that fetchFeedList and later pages reuse the filter and tab of the last refresh.
     */
    private var filter: String? = null
    private var feedType: FeedType? = null

    override fun fetchFeedList(): Single<List<Any>> = refreshFeed(filter, feedType)

    /**
     * Unlike a next page, a refresh replaces both stored values, even with null.
     */
    override fun refreshFeed(filter: String?, feedType: FeedType?): Single<List<Any>> {
        this.filter = filter
        this.feedType = feedType
        // fromCallable defers clear2 until subscription, so it runs right before the page load and
        // not when the Single is built.
        return Single.fromCallable { clear2() }.flatMap { loadPage() }
    }

    override fun getNextPageFeedList(filter: String?, feedType: FeedType?): Single<List<Any>> {
        // A null argument keeps the stored value, so a next page keeps the refresh's filter when
        // the caller passes none.
        if (filter != null) this.filter = filter
        if (feedType != null) this.feedType = feedType
        return loadPage()
    }

    /**
     * The cursor is the last page's cursor read as a Long; "120" gives 120, while a missing page
     * or a non-numeric cursor gives null.
     */
    private fun loadPage(): Single<List<Any>> =
        feedRepository.getFeedList(pageSize, currentPage?.answer?.cursor?.toLongOrNull(), filter, feedType)
            .doOnSubscribe { isLoading = true }
            .doFinally { isLoading = false }
            .map { (items, page, error) ->
                if (error != null && items.isEmpty()) throw error
                // Checked before addAll: the prompt is inserted only on the page that lands in an
                // empty list. An error thrown above fails the Single only when no items came with
                // it; otherwise the items are kept and the error is dropped.
                val isFirstPage = feedItems.isEmpty()
                feedItems.addAll(items)
                currentPage = page
                // Asks rateAppController to place the prompt at position 3 of the list.
                if (isFirstPage) rateAppController.insertRateAppItem(RATE_APP_POSITION, feedItems)
                feedItems.toList()
            }

    /**
     * Loads nothing: it only sets the loading flag to reload and returns the current items.
     */
    override fun requestFeed(reload: Boolean): Single<List<Any>> = Single.fromCallable {
        isLoading = reload
        feedItems.toList()
    }

    /**
     * Follows hasNext of the last page; with no page yet, or no hasNext, more can load only while
     * the list is empty.
     */
    override fun canLoadMore(): Boolean = currentPage?.answer?.hasNext ?: feedItems.isEmpty()

    override fun getEditorIntent(postId: String?): Single<Intent> = Single.fromCallable {
        // A signed-out user gets an error instead of the editor intent.
        if (!userRepository.isAuthorized) throw UnauthenticatedErrorException { }
        loginRouter.blogPostCreateIntent(postId)
    }

    override fun getShareUrl(): String = configSource.getBaseUrl()

    override fun updatePoll(event: VotePollEvent): Single<Int> = feedRepository.insertFeedItems(feedItems, event)

    /**
     * The vote's result is put into the list by the repository, and its returned index tells the
     * view which row to redraw.
     */
    override fun votePoll(objectId: String, pollId: String, optionId: String): Single<Int> =
        feedRepository.votePoll(pollId, optionId)
            .flatMap { option -> feedRepository.insertFeedItems(feedItems, VotePollEvent(objectId, option)) }

    /**
     * On failure the result carries the item's current index and the error, so the view can redraw
     * that row; indexOf gives -1 when the id is not in the list.
     */
    override fun reactToObject(
        moderationAction: ModerationAction,
        objectType: ObjectType,
        objectId: String,
        userReaction: UserReaction,
        reactionValue: Int
    ): Single<Triple<Int, Throwable?, Map<String, Any>?>> =
        reactionInteractor.react(moderationAction, objectType, objectId, userReaction, reactionValue)
            .flatMap { (_, reaction, value) -> feedRepository.updateFeedItems(feedItems, reaction, objectId, value) }
            .map { index -> Triple<Int, Throwable?, Map<String, Any>?>(index, null, null) }
            .onErrorReturn { error -> Triple(indexOf(objectId), error, null) }

    /**
     * Deletes the object through the feed's source and takes its item out of the list; a feed
     * whose objects can't be deleted answers with an error.
     */
    override fun removePost(objectId: String): Single<Int> =
        feedRepository.getObjectById(objectId).map {
            // Found before removal; an id not in the list gives -1 and leaves the list as it was.
            val index = indexOf(objectId)
            if (index >= 0) feedItems.removeAt(index)
            index
        }

    override fun rateApp(): Completable = Completable.fromAction {
        rateAppController.isRateAppShowed = true
        rateAppController.timeOfRateAppShowed = System.currentTimeMillis()
    }

    /**
     * Accepting marks the rating as positive, drops every prompt row and returns the list with the
     * bundle id.
     */
    override fun reloadFeedMeta(): Single<Pair<List<Any>, String>> = Single.fromCallable {
        rateAppController.isRateAppPositive = true
        feedItems.removeAll { it is RateAppModel }
        feedItems.toList() to configSource.getBundleId()
    }

    /**
     * The user isn't pleased: the prompt turns to the feedback form.
     */
    override fun rateJoy(): Single<Int> = Single.fromCallable {
        rateAppController.isRateAppNegative = true
        setRateAppState(RateAppState.NEGATIVE, "")
    }

    override fun submitFeedback(feedbackText: String): Single<Int> =
        rateAppController.sendRateAppFeedback(feedbackText)
            .map { setRateAppState(RateAppState.FEEDBACK_SENT, feedbackText) }

    /**
     * Returns the first prompt row's index, or -1 when there is none; getOrNull(-1) is null, so
     * nothing changes in that case.
     */
    private fun setRateAppState(state: RateAppState, feedbackText: String): Int {
        val index = feedItems.indexOfFirst { it is RateAppModel }
        (feedItems.getOrNull(index) as? RateAppModel)?.let {
            it.state = state
            it.feedbackText = feedbackText
        }
        return index
    }

    /**
     * The item that buildFeedItems returns for the id is located by equality; a null result gives
     * -1.
     */
    private fun indexOf(objectId: String): Int =
        feedRepository.buildFeedItems(feedItems, objectId)?.let(feedItems::indexOf) ?: -1

    private companion object {
        const val RATE_APP_POSITION = 3
    }
}
