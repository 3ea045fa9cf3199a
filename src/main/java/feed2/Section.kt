package feed2

import etalon.tribuna.com.enums.ObjectType
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import moderation.ModerationAction
import poll.vote.VotePollEvent
import reaction.UserReaction

/**
 * The presenter of one feed section: loads its pages and carries out what the user does with its
 * items. Its requests are kept in [getDisposables], so that [dispose] cancels them.
 */
interface Section {

    fun loadFeedList()

    fun reloadFeedMeta()

    fun updatePoll(event: VotePollEvent)

    fun openEditor(postId: String?)

    fun getNextPage()

    fun refreshFeed()

    fun getDisposables(): CompositeDisposable

    fun dispose() {
        getDisposables().clear()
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

    /**
     * A request made while no view is attached is not sent: its result would have no one to show it.
     */
    fun <T> bindViewLifecycle(request: Single<T>, view: SectionParams?): Maybe<T> =
        if (view == null) Maybe.empty() else request.toMaybe()
}
