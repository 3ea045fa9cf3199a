/*
 * Base feed screen that wires a RecyclerView list, pull-to-refresh and infinite scrolling to an
 * abstract presenter, then turns that presenter's view callbacks into list updates, loading
 * indicators, snackbars and navigation. Subclasses supply the presenter, the ad placement string
 * and how a content item opens, while the adapter receives many callbacks leading back into this
 * fragment, the presenter and the injected complaint and user services. Lifecycle order matters:
 * onCreate builds the layout manager and link opener and registers the share receiver,
 * onViewCreated attaches list, refresh, event bus and error view before the first load, and
 * onDestroy releases them. Item ids the adapter records as viewed are sent as scroll analytics on
 * pause.
 */
package feed2

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsEvent
import app.comments.InfiniteScrollListener
import app.config.openMarket
import app.config.rateApp
import app.config2.ConfigSource
import app.device.RxBus
import app.notification2.NotificationSettingsView
import app.notification2.NotificationTypeHandler
import app.notifications2.PushCategory
import app.notifications2.showAccessSystemNotification
import browser.LinkOpener as DividerDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import comments.trackCommentPath
import app.complaint.ComplaintPresenter
import app.complaint.ComplaintType
import app.complaint.ComplaintView
import complaint.showComplaintDialog
import errorhandling.isNetworkError
import app.links.openLink as openExternalLink
import etalon.sports.ru.base.R
import app.comment2.ListItemStyle as CommentPathEnum
import news.NewsContent as ContentModel
import news.ShareReceiver
import etalon.sports.ru.extension.isPositive
import etalon.sports.ru.extension.logError
import etalon.sports.ru.extension.nullIfBlank
import etalon.sports.ru.extension.showSnackbar
import app.feed.ui.FeedScreenBinding
import etalon.sports.ru.other.SmoothLinearLayoutManager as FixedScrollFocusLinearLayoutManager
import etalon.tribuna.com.enums.ObjectType
import feedback.ErrorStateView
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import moderation.ModerationAction
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import poll.vote.VotePollEvent
import reaction.UserReaction
import refresh.RefreshListener
import text.shareNews as showShareDialog
import user.authorized.presenter.UserAuthorizedPresenter
import user.authorized.presenter.UserAuthorizedView
import etalon.sports.ru.complaint.R as ComplaintR
import etalon.sports.ru.more.R as MoreR

/**
 * Implements several view interfaces so that the injected presenters, which are given this
 * fragment as a parameter, can call back into it.
 */
abstract class FeedFragment : BaseFragment(), SectionParams, NotificationTypeHandler, ComplaintView, UserAuthorizedView {

    /**
     * Drives loading, paging, reactions, polls and blocking; it is disposed in onDestroy.
     */
    abstract val presenter: Section
    abstract val feedAdPlace: String

    abstract fun openContent(content: ContentModel)
    /**
     * No-op by default; the adapter calls it, so subclasses override it to drop an item by id.
     */
    open fun removeContent(objectId: String) {}

    /**
     * Built lazily on first access, normally from setupRecycler. The bound references
     * presenter::shareContent and actionsService::blockUser read those properties when the adapter
     * is constructed, so an eager initializer would read them while the base class is still being
     * constructed.
     */
    private val feedAdapter: StatTeamStandingFragment by lazy {
        StatTeamStandingFragment(
                ::openLink,
                ::openContent,
                ::openContent,
                ::openComments,
                { typeAction: ModerationAction, type: ObjectType, objectId: String, userReaction: UserReaction, position: Int ->
                    presenter.onReactionSelected(typeAction, type, objectId, userReaction, position)
                },
                { newsId: String, pollId: String, optionId: String, optionName: String ->
                    onAnalyticsEvent(AnalyticsEvent.POLL_VOTE.buildEventPair(pollId, optionName))
                    // The analytics event is sent before the vote request, so it is recorded even
                    // if the vote fails.
                    presenter.votePoll(newsId, pollId, optionId)
                },
                { text: String -> onAnalyticsEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(text)) },
                presenter::shareContent,
                ::openUserProfile,
                { blogPostId: String -> actionsService.confirmComplaint(blogPostId, ComplaintType.BLOGPOST) },
                ::removeContent,
                { presenter.loadAuthorInfo(it) },
                ::openUserBan,
                { userId: String -> userStateService.isCurrentUser(userId) },
                { userStateService.isAuthorized() },
                { blogPostId: String -> onAnalyticsEvent(AnalyticsEvent.POST_OPEN_MENU.buildEventWith(blogPostId)) },
                { blogPostId: String -> onAnalyticsEvent(AnalyticsEvent.POST_CANCEL_MENU.buildEventWith(blogPostId)) },
                ::feedAdPlace,
                ::onAnalyticsEvent,
                ::openPaidSubscription,
                ::openCustomTab,
                { presenter.onRateAccepted() },
                { presenter.onRateDeclined() },
                { presenter.onRateLater() },
                { presenter.onFeedbackShown() },
                { feedbackText: String -> presenter.sendFeedback(feedbackText) },
                actionsService::blockUser,
                { userId: String -> actionsService.confirmComplaint(userId, ComplaintType.USER) },
                ::sendScrollAnalytics
        )
    }; protected val navigator: LoginRouter by inject()

    /**
     * Only valid between view creation and view destruction.
     */
    protected val viewBinding: FeedScreenBinding by viewBinding(FeedScreenBinding::bind)

    /**
     * Each presenter is injected with this fragment as a parameter and reports results through the
     * view interfaces below.
     */
    private val rateService: NotificationSettingsView by inject { parametersOf(this) }
    private val actionsService: ComplaintPresenter by inject { parametersOf(this) }
    private val userStateService: UserAuthorizedPresenter by inject { parametersOf(this) }
    private val configService: ConfigSource by inject()

    /**
     * Assigned in onCreate and read by setupRecycler in onViewCreated, so onCreate must run first.
     */
    private lateinit var manager: LinearLayoutManager
    /**
     * Created in onCreate and cleared in onDestroy; openCustomTab does nothing while it is null.
     */
    private var dividerDecoration: DividerDecoration? = null
    /**
     * Disposed before each new subscription in onViewCreated, so a recreated view never leaves two
     * bus subscriptions running.
     */
    private var feedDisposable: Disposable? = null
    /**
     * Replaced in onViewCreated, and again in showFeed when the list is empty.
     */
    private var stateView: ErrorStateView? = null
    /**
     * Holds the parent fragment only when it implements RefreshListener, otherwise null.
     */
    private var refreshListener: RefreshListener? = null

    /**
     * An empty list sends nothing. After a send, the adapter's viewed ids are cleared so the same
     * batch is not reported again on the next pause.
     */
    private fun sendScrollAnalytics(list: List<String>) {
        if (list.isNotEmpty()) {
            onAnalyticsEvent(AnalyticsEvent.SCROLL_VIEW.buildEventWith(list))
            feedAdapter.clearViewedIds()
        }
    }

    private fun showInfoMessage(messageId: Int, iconId: Int, actionTextId: Int? = null, action: () -> Unit = {}) {
        viewBinding.root.showSnackbar(messageId, iconId, actionTextId, action)
    }

    private fun createDivider(context: Context): DividerDecoration {
        return DividerDecoration(context).apply {
            setToolbarColor(ContextCompat.getColor(context, R.color.main_color))
        }
    }

    private fun setupRecycler(binding: FeedScreenBinding, layoutManager: LinearLayoutManager) = binding.feedList.apply {
        this.layoutManager = layoutManager
        this.adapter = feedAdapter

        // The scroll listener asks the presenter whether another page exists and whether a load is
        // running, and calls loadMore to fetch the next page.
        val scrollListener = object : InfiniteScrollListener(layoutManager) {
            override fun hasNextPage(): Boolean = presenter.canLoadMore()
            override fun isLoading(): Boolean = presenter.isLoading()
            override fun loadNextPage() = presenter.loadMore()
        }

        addOnScrollListener(scrollListener)
    }

    private fun setupRefresh(binding: FeedScreenBinding) = binding.refreshLayout.apply {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.main_color))
        setOnRefreshListener {
            onPullToRefresh()
        }
    }

    /**
     * The parent is notified before the reload starts.
     */
    private fun onPullToRefresh() {
        onAnalyticsEvent(AnalyticsEvent.PTR.buildEvent())
        refreshListener?.onRefresh()
        presenter.loadFeed()
    }

    /**
     * Only VotePollEvent is handled; any other bus event is ignored.
     */
    private fun onFeedEvent(event: Any) {
        when (event) {
            is VotePollEvent -> {
                presenter.onPollEvent(event)
            }
        }
    }

    private fun openComments(type: ObjectType, id: String, path: CommentPathEnum) {
        getAnalytics().trackCommentPath(path)
        // Only the object type and id vary; every other argument is passed as a fixed null or
        // false.
        startActivity(navigator.commentListIntent(type, id, null, null, false, false, null, false, null))
    }

    private fun openLink(link: String) {
        onAnalyticsEvent(AnalyticsEvent.LINK.buildEventWith(link))
        // Skipped when the fragment is not attached to an activity.
        activity?.let { it.openExternalLink(link) }
    }

    private fun openPaidSubscription() {
        startActivity(navigator.paidSubscriptionIntent())
        onAnalyticsEvent(AnalyticsEvent.SUBSCRIBE_POPUP.buildEventWith("click"))
    }

    private fun openUserBan(user: String) {
        startActivity(navigator.banSelectIntent(user))
    }

    private fun openUserProfile(user: String) {
        startActivity(navigator.userIntent(user))
    }

    /**
     * On an empty list the message is shown in a new error view bound to the header, with no-op
     * retry and report actions, and the adapter keeps whatever items it already has.
     */
    override fun showFeed(feedList: List<Any>) {
        if (feedList.isEmpty()) {
            val root = viewBinding.header.root
            stateView = ErrorStateView(root, { }, { })
            stateView?.showErrorMessage(getString(R.string.feed_empty))
        } else {
            feedAdapter.setItems(feedList)
        }
    }

    override fun showComplaintSent() {
        showInfoMessage(ComplaintR.string.complaint_sent, R.drawable.ic_done)
    }

    /**
     * The block request runs only if the user taps the snackbar's confirm action.
     */
    override fun confirmBlock(objectId: String) {
        showInfoMessage(R.string.complaint_confirm_message, R.drawable.ic_complaint, R.string.confirm) {
            presenter.blockObject(objectId)
        }
    }

    override fun showMessage(complaintId: String, reason: String) {
        showInfoMessage(R.string.complaint_confirm_message, R.drawable.ic_complaint, R.string.confirm) {
            actionsService.sendCommentComplaint(complaintId, reason)
        }
    }

    /**
     * The push category argument is not used; the prompt always uses the news-like title and key.
     */
    override operator fun invoke(type: PushCategory) {
        getAnalytics().showAccessSystemNotification(requireContext(), MoreR.string.notifications_like_title, "news_like") {
            rateService.setNotificationsEnabled(true)
        }
    }

    /**
     * While not refreshing, a load over a non-empty list shows no spinner: with 5 items and
     * isLoading true, the method returns early, and isLoading false hides the loading view. During
     * a pull-to-refresh, only the swipe indicator follows isLoading.
     */
    override fun isLoadTaskInProgress(isLoading: Boolean) {
        if (!viewBinding.refreshLayout.isRefreshing) {
            if (isLoading && feedAdapter.itemCount.isPositive()) return
            viewBinding.loadingState.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        } else {
            viewBinding.refreshLayout.isRefreshing = isLoading
        }
    }

    /**
     * Opens the auth screen instead of closing anything.
     */
    override fun dismiss() {
        startActivity(navigator.authIntent())
    }

    override fun updateItem(position: Int) {
        feedAdapter.updateItem(position)
    }

    override fun removeItem(position: Int) {
        feedAdapter.removeItem(position)
    }

    /**
     * Null screen parameters are replaced by an empty map.
     */
    fun onAnalyticsEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams() ?: emptyMap())
    }

    override fun shareContent(contentId: String, title: String?, link: String?, shareParams: String) {
        onAnalyticsEvent(AnalyticsEvent.SHARE_NEWS.buildEventWith(contentId))
        showShareDialog(requireContext(), title, link, shareParams)
    }

    /**
     * Errors are shown only when nothing is displayed. With isEmpty true and 3 items, the method
     * returns. With 0 items and a network error, it shows the network state. A non-empty result
     * hides the error view.
     */
    override fun onLoadFinished(isEmpty: Boolean, error: Throwable?) {
        if (isEmpty && feedAdapter.itemCount.isPositive()) return
        if (isEmpty) {
            if (error.isNetworkError()) {
                stateView?.showNetworkError()
            } else {
                stateView?.showError(error)
            }
        } else {
            stateView?.hide()
        }
    }

    /**
     * Nothing happens for a null URL or after onDestroy has cleared the opener.
     */
    protected fun openCustomTab(url: String?) {
        url?.let { dividerDecoration?.open(it) }
    }

    override fun showComplaintForm(
        objectId: String,
        complaintType: ComplaintType
    ) {
        // A blank message is sent as an empty string, via nullIfBlank then orEmpty. Blog post
        // complaints go through the comment complaint call, and all other types through the object
        // complaint call.
        getAnalytics().showComplaintDialog(requireContext(), complaintType, objectId) { message ->
            if (complaintType == ComplaintType.BLOGPOST) {
                actionsService.sendCommentComplaint(objectId, message.nullIfBlank().orEmpty())
            } else {
                actionsService.sendObjectComplaint(objectId, message.nullIfBlank().orEmpty())
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. That pairing must be kept, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private val chooserReceiver: BroadcastReceiver = ShareReceiver(getAnalytics())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null when there is no parent or the parent is not a
        // RefreshListener.
        refreshListener = parentFragment as? RefreshListener
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        manager = FixedScrollFocusLinearLayoutManager(requireContext())
        dividerDecoration = createDivider(requireContext())
        requireContext().registerReceiver(chooserReceiver, IntentFilter("app_chooser_receiver"))
    }

    /**
     * The receiver is released first, then the presenter, link opener, bus subscription and error
     * view, all before the superclass call.
     */
    override fun onDestroy() {
        requireContext().unregisterReceiver(chooserReceiver)
        presenter.dispose()
        dividerDecoration = null
        feedDisposable?.dispose()
        stateView?.detach()
        stateView = null
        super.onDestroy()
    }

    override fun onPause() {
        // Pending viewed ids are flushed here, so they are reported each time the screen leaves
        // the foreground.
        feedAdapter.getViewedIds()
            .run(::sendScrollAnalytics)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        // The current user is reloaded on every resume, so authorization-dependent callbacks stay
        // current.
        userStateService.loadCurrentUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRefresh(viewBinding)
        setupRecycler(viewBinding, manager)
        feedDisposable?.dispose()
        // Bus errors are logged and not rethrown; the subscription lasts until onDestroy or the
        // next onViewCreated.
        feedDisposable = RxBus.getEvents().subscribe(Consumer { onFeedEvent(it) }, Consumer { it.logError() })
        // Retry reloads the feed, and the report action sends the error text as analytics.
        stateView = ErrorStateView(viewBinding.emptyState.root, { presenter.loadFeed() }, { onAnalyticsEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) })
        presenter.loadFeed()
    }

    override fun onRateAction(typeAction: ModerationAction, data: Map<String, Any>?) {
        // Null data sends no analytics event.
        data?.let(::onAnalyticsEvent)

        when (typeAction) {
            // Only RATE triggers the system notification check; other actions only send their
            // analytics.
            ModerationAction.RATE -> rateService.checkSystemNotification(PushCategory.NEWS)
            else -> Unit
        }
    }

    override fun openAppStore(appId: String) {
        // If openMarket throws ActivityNotFoundException, rateApp is tried instead.
        try {
            requireActivity().openMarket(appId)
        } catch (anfe: ActivityNotFoundException) {
            requireActivity().rateApp(appId)
        }
    }

    private companion object

}
