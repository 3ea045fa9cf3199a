/*
 * Drives a feed screen by turning each user action into an RxJava request on feedScreenInteractor
 * and pushing the result to the nullable view. Most subscriptions go through applySchedulers and
 * are added to the shared disposables, so one dispose call covers them. Some requests are also
 * wrapped with bindViewLifecycle together with the current view. Each callback reaches the view
 * only through safe calls, so once dispose has cleared the view, late results only run their error
 * handling. Analytics events are sent through the view next to the UI updates they belong to.
 */
package feed2

import app.analytics2.AnalyticsEvent
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.api.error.UnauthenticatedErrorException
import etalon.sports.ru.extension.applyCompletableSchedulers
import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.handleError
import etalon.tribuna.com.enums.ObjectType
import feed.FeedView
import io.reactivex.disposables.CompositeDisposable
import moderation.ModerationAction
import poll.vote.VotePollEvent
import reaction.UserReaction

/**
 * The view is a var so dispose can clear it, and feedKey and filter are only forwarded to the
 * paging and refresh requests. Both default to null when a caller does not scope the feed.
 */
class FeedPresenter<T>(
    override val disposables: CompositeDisposable = CompositeDisposable(),
    private var view: SectionParams?,
    private val feedScreenInteractor: FeedView<T>,
    private val feedKey: String? = null,
    private val filter: FeedType? = null
) : Section {

    override fun loadFeedList() {
        disposables.add(
            feedScreenInteractor.fetchFeedList()
                .applySchedulers()
                .subscribe(
                    { feed ->
                        view?.showFeed(feed)
                    },
                    { e ->
                        e.handleError()
                    }
                )
        )
    }

    override fun reloadFeedMeta() {
        disposables.add(
            feedScreenInteractor.reloadFeedMeta()
                .applySchedulers()
                .subscribe(
                    { ( feed, rating) ->
                        view?.showFeed(feed)
                        // One result carries both the feed and the rating data, so the screen is
                        // redrawn before the app store is opened. This success path is tracked as
                        // the "yes" answer of RATE_APP_JOY, and joyRate tracks the "no" answer.
                        view?.openAppStore(rating)
                        view?.onTrackEvent(AnalyticsEvent.RATE_APP_JOY.buildEventWith("yes"))
                    },
                    { e ->
                        e.handleError()
                    }
                )
        )
    }

    override fun updatePoll(event: VotePollEvent) {
        // This subscription is built inside the attachUpdatePoll block instead of being added to
        // disposables here.
        attachUpdatePoll {
            feedScreenInteractor.updatePoll(event)
                .applySchedulers()
                .subscribe(
                    { index -> view?.updateItem(index) },
                    { it.handleError() }
                )
        }
    }

    override fun openEditor(postId: String?) {
        disposables.add(
            bindViewLifecycle(feedScreenInteractor.getEditorIntent(postId).applySchedulers(), view)
                .subscribe(
                    { intent ->
                        view?.onStartIntent(intent)
                        // A null postId means a new post, so the event is TO_POST_EDITOR_CREATE;
                        // otherwise it is TO_POST_EDITOR_EDIT with the id.
                        view?.onTrackEvent(buildEditorParams(postId))
                    },
                    { e ->
                        e.handleError()
                        // An unauthenticated error is tracked only for the create case, and
                        // editing an existing post tracks nothing on failure.
                        if (e is UnauthenticatedErrorException && postId == null) {
                            view?.onTrackEvent(AnalyticsEvent.TO_POST_EDITOR_CREATE.buildEventWith("non_auth"))
                        }
                    }
                )
        )
    }

    private fun buildEditorParams(postId: String?): Map<String, Any?> {
        return if (postId == null) {
            AnalyticsEvent.TO_POST_EDITOR_CREATE.buildEventWith("try_new")
        } else {
            AnalyticsEvent.TO_POST_EDITOR_EDIT.buildEventWith(postId)
        }
    }

    override fun getNextPage() {
        disposables.add(
            feedScreenInteractor.getNextPageFeedList(feedKey)
                .doOnSubscribe {
                    // On subscribe the view is told loading has not finished and a
                    // requestFeed(true) load starts. doFinally then calls requestFeed(false) after
                    // success, error or disposal. One page fetch therefore adds two more
                    // subscriptions to disposables.
                    view?.onLoadFinished(false)
                    loadFeed(true)
                }
                .doFinally {
                    loadFeed(false)
                }
                .applySchedulers()
                .subscribe(
                    { feed -> view?.showFeed(feed) },
                    { e ->
                        view?.onLoadFinished(true, e)
                        // The view is given the error through onLoadFinished before the shared
                        // handler runs.
                        e.handleError()
                    }
                )
        )
    }

    private fun loadFeed(reload: Boolean) {
        disposables.add(
            feedScreenInteractor.requestFeed(reload)
                .applySchedulers()
                .subscribe(
                    { feed -> view?.showFeed(feed) },
                    { e -> e.handleError() }
                )
        )
    }

    override fun refreshFeed() {
        disposables.add(
            feedScreenInteractor.refreshFeed(feedKey, filter)
                .applySchedulers()
                .doOnSubscribe {
                    // The progress flag is set when the subscription starts and cleared in
                    // doFinally. It is cleared even if the refresh fails or is disposed.
                    view?.onLoadFinished(false)
                    view?.isLoadTaskInProgress(true)
                }
                .doFinally {
                    view?.isLoadTaskInProgress(false)
                }
                .subscribe(
                    { feed -> view?.showFeed(feed) },
                    { e ->
                        view?.onLoadFinished(true, e)
                        e.handleError()
                    }
                )
        )
    }


    override fun dispose() {
        // The view is cleared before super.dispose so that any result that still arrives finds a
        // null view and changes no UI.
        view = null
        super.dispose()
    }

    override fun isLoading(): Boolean {
        // This reads the interactor's own flag, because the presenter keeps no loading state.
        return feedScreenInteractor.isLoading
    }

    override fun openContent(contentId: String, title: String?, url: String?) {
        // The share URL comes from the interactor, not from the caller.
        view?.shareContent(contentId, title, url, feedScreenInteractor.getShareUrl())
    }

    override fun reactToObject(
        typeAction: ModerationAction,
        type: ObjectType,
        objectId: String,
        userReaction: UserReaction,
        index: Int
    ) {
        disposables.add(
            bindViewLifecycle(
                feedScreenInteractor.reactToObject(typeAction, type, objectId, userReaction, index)
                    .applySchedulers(),
                view
            )
                .subscribe({ (itemIndex, error, params) ->
                       view?.updateItem(itemIndex)
                       // The interactor returns the item index, an optional error and the event
                       // params in one value. The item is refreshed and the rate action is
                       // reported even when an error is present.
                       view?.onRateAction(typeAction, params)
                       // Only a ServerErrorException inside the result reaches onServerError. A
                       // failed stream goes to handleError instead.
                       if (error is ServerErrorException) {
                           view?.onServerError(error)
                       }
                   },
                   { it.handleError() }
                )
        )
    }

    override fun isLoadingFlag(): Boolean {
        // This returns canLoadMore, not the state of a running request.
        return feedScreenInteractor.canLoadMore()
    }

    override fun removePost(objectId: String) {
        disposables.add(
            bindViewLifecycle(feedScreenInteractor.removePost(objectId).applySchedulers(), view)
                .subscribe(
                    { view?.removeItem(it) },
                    { e ->
                        e.handleError()
                        // When removal fails, the view is asked to confirm a block of the same
                        // object.
                        view?.confirmBlock(objectId)
                    }
                )
        )
    }

    /**
     * rateApp is a Completable, so it uses the completable schedulers and the success callback
     * takes no value.
     */
    override fun rateApp() {
        disposables.add(
            feedScreenInteractor.rateApp()
                .applyCompletableSchedulers()
                .subscribe({ view?.onTrackEvent(AnalyticsEvent.RATE_APP_SHOW.buildEvent()) },
                   { e -> e.handleError() }
                )
        )
    }

    override fun joyRate() {
        disposables.add(
            feedScreenInteractor.rateJoy()
                .applySchedulers()
                .subscribe(
                    {
                        // rateJoy emits the index of the feed item to redraw.
                        view?.updateItem(it)
                        view?.onTrackEvent(AnalyticsEvent.RATE_APP_JOY.buildEventWith("no"))
                    },
                    { e -> e.handleError() })
        )
    }

    override fun votePoll(objectId: String, pollId: String, optionId: String) {
        disposables.add(
            bindViewLifecycle(
                feedScreenInteractor.votePoll(
                    objectId, pollId, optionId
                ).applySchedulers(),
                view
            )
                .subscribe(
                    { view?.updateItem(it) },
                    { e -> e.handleError() }
                )
        )
    }

    override fun submitFeedback(feedbackText: String) {
        disposables.add(
            feedScreenInteractor.submitFeedback(feedbackText)
                .applySchedulers()
                .subscribe(
                    {
                        // The raw feedback text is sent as the event value before the affected
                        // item is refreshed.
                        view?.onTrackEvent(AnalyticsEvent.RATE_APP_FEEDBACK_SUBMIT.buildEventWith(feedbackText))
                        view?.updateItem(it)
                    },
                    { it.handleError() })
        )
    }
}
