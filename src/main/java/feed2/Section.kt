package feed2

import etalon.tribuna.com.enums.ObjectType
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moderation.ModerationAction
import poll.vote.VotePollEvent
import reaction.UserReaction

/**
 * The presenter of one feed section: loads its pages and carries out what the user does with its
 * items. Its requests are kept in [disposables], so that [dispose] cancels them.
 */
interface Section {

    fun loadFeedList()

    fun reloadFeedMeta()

    fun updatePoll(event: VotePollEvent)

    fun openEditor(postId: String?)

    fun getNextPage()

    fun refreshFeed()

    val disposables: CompositeDisposable

    /**
     * Starts the request that updates a poll and keeps it with the section's requests.
     */
    fun attachUpdatePoll(request: () -> Disposable) {
        disposables.add(request())
    }

    fun dispose() {
        disposables.clear()
    }

    fun isLoading(): Boolean

    fun openContent(contentId: String, title: String?, url: String?)

    fun reactToObject(
        typeAction: ModerationAction,
        type: ObjectType,
        objectId: String,
        userReaction: UserReaction,
        index: Int
    )

    fun isLoadingFlag(): Boolean

    fun removePost(objectId: String)

    fun rateApp()

    fun joyRate()

    fun votePoll(objectId: String, pollId: String, optionId: String)

    fun submitFeedback(feedbackText: String)

    // FeedFragment's names for the members above.

    fun loadFeed() = refreshFeed()

    fun loadMore() = getNextPage()

    fun canLoadMore(): Boolean = isLoadingFlag()

    fun onPollEvent(event: VotePollEvent) = updatePoll(event)

    fun onReactionSelected(typeAction: ModerationAction, type: ObjectType, objectId: String, userReaction: UserReaction, index: Int) =
        reactToObject(typeAction, type, objectId, userReaction, index)

    fun shareContent(contentId: String, title: String?, url: String?) = openContent(contentId, title, url)

    /** Opens the post editor: a blog post's "edit" item, or the new-post row with no id. */
    fun loadAuthorInfo(postId: String?) = openEditor(postId)

    fun blockObject(objectId: String) = removePost(objectId)

    fun onRateAccepted() = reloadFeedMeta()

    fun onRateDeclined() = joyRate()

    /** "Later" stores nothing: the prompt's row leaves the list on screen. */
    fun onRateLater() {}

    fun onFeedbackShown() = rateApp()

    fun sendFeedback(feedbackText: String) = submitFeedback(feedbackText)

    /**
     * A request made while no view is attached is not sent: its result would have no one to show it.
     */
    fun <T> bindViewLifecycle(request: Single<T>, view: SectionParams?): Maybe<T> =
        if (view == null) Maybe.empty() else request.toMaybe()
}
