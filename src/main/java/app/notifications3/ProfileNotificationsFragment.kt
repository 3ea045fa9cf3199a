/*
 * Shows the profile's notification feed: a lazily built ReactionFeedAdapter holds the items, and
 * the injected RecentEventsPresenter loads them and reports back through the RecentEventsView
 * overrides such as showRecentEvents, setLoading, showError and setEmpty. Adapter callbacks drive
 * everything else: they open screens through the LoginRouter, hand reactions, complaints and chat
 * status updates to their presenters, send analytics, and pass daily-prize clicks and scrolls to
 * the presenter and bonusesController. Two ErrorStateView stubs share the error display: one over
 * the included layout with a retry button, one over the header for the empty message. Lifecycle
 * order matters: onResume reloads and rebinds the link opener, and onPause reports viewed ids and
 * unbinds it.
 */
package app.notifications3

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.auth2.ReactionView
import app.auth2.ReactionsHost
import app.chat.di.ChatModules
import app.chat.di.ChatPresenter
import app.chat.di.ChatView
import app.comments.ViewCallback
import app.dailybonus.BodyParagraphElementFragment
import app.feed2.ReactionFeedAdapter
import app.reaction.ReactModel
import bonuses.BonusesModule
import bonuses.PrizeModule
import browser.LinkOpener as ProgressIndicator
import by.kirich1409.viewbindingdelegate.viewBinding
import complaint.showComplaintDialog
import errorhandling.handleThrowable
import errorhandling.showThrowableError
import errors.ErrorCallback
import model.DailyBonusesModel as BonusesModel
import model.PrizeItem as DailyPrizeModel
import etalon.sports.ru.base.R
import chat.model.ChatMessage as ChatModel
import etalon.sports.ru.comment.model.CommentModel
import app.complaint.ComplaintPresenter
import app.complaint.ComplaintType
import app.complaint.ComplaintView
import etalon.sports.ru.extension.showSnackbar
import etalon.sports.ru.extension.toReasonText as toSafeText
import etalon.sports.ru.user.ui.databinding.FragmentRecentNotificationBinding
import app.notification.UserNotification
import etalon.tribuna.com.enums.ObjectType
import feedback.ErrorStateView
import moderation.ModerationAction
import modules.DiModule
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import reaction.analytics.buildReactionEvent
import reaction.analytics.sendCommentReactionError
import reaction.UserReaction
import ui.touch.Callback

/**
 * Notifications fragment
 */
internal class ProfileNotificationsFragment : BaseFragment(), RecentEventsView, ComplaintView, ReactionsHost, ChatView {

    private val viewBinding: FragmentRecentNotificationBinding by viewBinding(FragmentRecentNotificationBinding::bind)

    /**
     * Both callbacks are filled in onAttach with safe casts, so each stays null when the host
     * activity or parent fragment does not implement the interface.
     */
    private var listener: ViewCallback? = null
    private var parentListener: Callback? = null

    /**
     * Set by showEventPreview and reset in onResume; dailyBonusesScrollListener hands it to the
     * presenter, so after each resume the presenter sees false until the carousel is shown again.
     */
    private var carouselShown = false

    private val chatPresenter: ChatPresenter by inject { parametersOf(this) }

    private val complaintsController: ComplaintPresenter by inject { parametersOf(this) }

    private val router: LoginRouter by inject()
    private val presenter: RecentEventsPresenter by inject { parametersOf(this) }

    /**
     * Despite its name, this object receives the reactions the user picks in the feed through
     * submitReaction.
     */
    private val analyticsTracker: ReactionView by inject { parametersOf(this) }

    /**
     * Built on first use because requireActivity() needs an attached fragment; it opens URLs from
     * feed items and is bound in onResume and unbound in onPause.
     */
    private val progressIndicator by lazy {
        ProgressIndicator(requireActivity()).apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.i))
        }
    }

    /**
     * Every interaction inside a feed item comes back through one of these callbacks; a null
     * reaction from the adapter is passed on as UserReaction.NONE.
     */
    private val notificationAdapter: ReactionFeedAdapter by lazy {
        ReactionFeedAdapter(
            onOpenCommentMessageListener = ::openComment,
            onOpenChatMessageListener = ::openChat,
            onOpenBlogPostListener = ::openBlogPost,
            onOpenNewsListener = ::openNews,
            onReportListener = ::onReportDialog,
            onAddReactionListener = { action, objectType, objectId, reaction, blogId ->
                analyticsTracker.submitReaction(action, objectType, objectId, reaction ?: UserReaction.NONE, blogId)
            },
            onOpenProfileListener = ::openUser,
            onErrorNotifyListener = { error -> trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(error)) },
            onSendOpenNotificationAnalytics = ::onAnalyticsEventNotification,
            prizeClickListener = ::dailyPrizeClick,
            prizesScrollListener = ::dailyBonusesScrollListener,
            prizesShownListener = ::dailyBonusesShowListener,
            onScrollViewListener = { ids -> trackEvent(AnalyticsEvent.NOTIFICATION_SCROLL_VIEW.buildEventWith(ids)) },
            onOpenUrl = { progressIndicator.open(it) }
        )
    }

    /**
     * Shows network and server errors over the included layout; its retry action reloads the feed
     * via onRefresh, and its report action tracks ERROR_NOTIFY_US.
     */
    private val emptyStubController by lazy {
        ErrorStateView(viewBinding.includedBinding.root, ::onRefresh) { error ->
            trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(error))
        }
    }

    /**
     * Header stub used only to show or hide the empty-list message, so its retry and report
     * callbacks do nothing.
     */
    private val errorStubController by lazy { ErrorStateView(viewBinding.headerBinding.root, {}, {}) }

    /**
     * The injected object is resolved on first access, not when the fragment is created.
     */
    private val bonusesController by lazy { inject<BodyParagraphElementFragment>().value }

    /**
     * attaches callbacks
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ViewCallback
        parentListener = parentFragment as? Callback
    }

    /**
     * disposes the presenters
     */
    override fun onDestroy() {
        // All four presenters are disposed before super.onDestroy so none can call back into a
        // fragment that is going away.
        complaintsController.dispose()
        presenter.dispose()
        chatPresenter.dispose()
        analyticsTracker.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Sends the ids viewed since the last pause before the fragment leaves the screen.
        reportScrolledNotifications()
        progressIndicator.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Asks the presenter for the event after the last loaded id, if the adapter has one, so
        // items that arrived while the fragment was paused are fetched.
        loadNotificationsIfAny()
        carouselShown = false
        updateToolbar()
        progressIndicator.bind()
    }

    /**
     * Sets up the adapter and interaction callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = notificationAdapter
                // The item animator is disabled, so items are updated in place without animation.
                itemAnimator = null
            }
            refreshLayout.setOnRefreshListener(::onSwipeRefresh)
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.i))
        }
        // Starts the first load as soon as the view exists; a swipe refresh later runs the same
        // load.
        onRefresh()
    }

    override fun getKoinModules(): List<Module> =
        listOf(BonusesModule.create(), PrizeModule.create(), DiModule.create(), ChatModules.getModule())

    override fun getLayoutId(): Int = etalon.sports.ru.user.ui.R.layout.fragment_recent_notification

    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.PROFILE_NOTIFICATION.buildDefaultParams()

    override fun trackEvent(event: Map<String, Any?>) = getAnalytics().sendEvent(event, getAnalyticsParams())

    override fun showEvent(dailyPrizeModel: DailyPrizeModel) = bonusesController.showPrize(dailyPrizeModel, getAnalyticsParams())

    override fun showEventPager(bonuses: BonusesModel, dailyPrizeId: Int) {
        // The false flag and the screen's analytics params are passed unchanged to showBonuses.
        bonusesController.showBonuses(bonuses, dailyPrizeId, false, requireContext(), getAnalyticsParams())
    }

    /**
     * onRecentEvent received
     */
    override fun showRecentEvents(notificationList: List<Any>) {
        // Shows the empty message in the header stub when the list is empty and hides it
        // otherwise; the adapter gets the list in both cases.
        if (notificationList.isEmpty()) {
            errorStubController.showErrorMessage(getString(etalon.sports.ru.user.ui.R.string.p))
        } else {
            errorStubController.hide()
        }
        notificationAdapter.setItems(notificationList)
        // Once the items are set, the last loaded id is checked again so loading can go on from
        // the new end of the list.
        loadNotificationsIfAny()
    }

    override fun openEvent(dailyPrizeModel: DailyPrizeModel) = bonusesController.openPrize(dailyPrizeModel, getAnalyticsParams())

    fun showErrorSnackbar() = showSnackbar(etalon.sports.ru.complaint.R.string.e, R.drawable.e)

    override fun showEventPreview(dailyPrizeModel: DailyPrizeModel) {
        carouselShown = true
        bonusesController.showCarousel("carousel", dailyPrizeModel, getAnalyticsParams())
    }

    /**
     * The centre spinner is changed only when no swipe refresh is running, so the two indicators
     * never show together; the refresh animation is stopped whenever loading ends.
     */
    override fun setLoading(value: Boolean) {
        viewBinding.apply {
            if (!refreshLayout.isRefreshing) {
                progress.visibility = if (value) View.VISIBLE else View.GONE
            }
            if (!value) {
                refreshLayout.isRefreshing = value
            }
        }
    }

    override fun showComplaintForm(id: String, itemType: ComplaintType) = super.showComplaintForm(id, itemType)

    override fun showProgress() = Unit

    override fun submitComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
        // The complaint is sent from the snackbar's action callback, with the label R.string.a,
        // not when this method is called.
        showSnackbar(R.string.r, R.drawable.B, R.string.a) {
            complaintsController.sendComplaint(type, objectId, complaintId, reason)
        }
    }

    override fun showMessage(text: String, tag: String) = super.showMessage(text, tag)

    /**
     * Ignored during a swipe refresh. When the adapter already has items, the error is shown
     * inside the list; otherwise the full-screen stub shows it.
     */
    override fun showError(enabled: Boolean, error: Throwable?) {
        if (!viewBinding.refreshLayout.isRefreshing) {
            if (notificationAdapter.items?.isNotEmpty() == true) {
                notifyAdapterError(enabled, error)
            } else {
                handleLoadError(enabled, error)
            }
        }
    }

    override fun setEmpty(value: Boolean) {
        if (!viewBinding.refreshLayout.isRefreshing) {
            // An adapter whose items are null counts as not empty here, so the stub is hidden.
            // Only an empty list triggers the unwatched event, sent with count 0, and the empty
            // message.
            if (value && notificationAdapter.items?.isEmpty() == true) {
                trackEvent(AnalyticsEvent.NOTIFICATION_UNWATCHED.buildEventWith(0))
                errorStubController.showErrorMessage(getString(etalon.sports.ru.user.ui.R.string.p))
            } else {
                errorStubController.hide()
            }
        }
    }

    override fun onReactionFailed(messageId: String, userReaction: UserReaction, error: Throwable?, type: ObjectType) {
        // The given reaction is applied to the message in the adapter before the error is
        // reported.
        notifyAdapterMessage(messageId, userReaction)
        sendCommentReactionError(userReaction, requireContext(), error)
        // Tracks ERROR_SERVER with the server detail or ERROR_NETWORK, depending on which branch
        // showThrowableError takes.
        requireContext().showThrowableError(
            error,
            { trackEvent(AnalyticsEvent.ERROR_SERVER.buildEventWith(it)) },
            { trackEvent(AnalyticsEvent.ERROR_NETWORK.buildEvent()) }
        )
    }

    override fun updateMessage(chatId: String, messageId: String, bl: Boolean) {
        // Opens the reply screen with the same chatId, messageId and flag that openChat hands to
        // the chat presenter.
        startActivity(router.chatReplyIntent(chatId, messageId, bl))
    }

    /**
     * Track user comment interaction
     */
    override fun onCommentReacted(
        typeAction: ModerationAction,
        react: ReactModel,
        userReaction: UserReaction,
        type: ObjectType,
        blogId: Int
    ) {
        // Updates the item, including its reaction count, by the object id and blogId, then tracks
        // the reaction with the "comment" source.
        notifyAdapterReaction(react, userReaction, blogId)
        trackEvent(buildReactionEvent(typeAction, react, NOTIFICATION_SOURCE_INFO))
    }

    /**
     * Sends the ids of the viewed notifications, if any, and clears them
     */
    private fun reportScrolledNotifications() {
        // The collected ids are cleared after sending, so each viewed id is reported once. With no
        // ids, no event is sent.
        if (notificationAdapter.getLoadedIds().isNotEmpty()) {
            trackEvent(AnalyticsEvent.SCROLL_VIEW.buildEventWith(notificationAdapter.getLoadedIds()))
            notificationAdapter.clearLoadedIds()
        }
    }

    private fun openBlogPost(objectId: String) {
        // Started for a result with request code 1.
        startActivityForResult(router.blogPostIntent(objectId), 1)
        trackEvent(AnalyticsEvent.NOTIFICATION_OPEN_POST.buildEventWith(objectId))
    }

    private fun openChat(entity: ChatModel, bl: Boolean) {
        // Opening a chat message first updates its status through the chat presenter; no activity
        // is started here.
        chatPresenter.updateMessageStatus(entity.chatId, entity.id, bl)
    }

    private fun openComment(entity: CommentModel, markAsRead: Boolean) {
        // The markAsRead flag is used both to open the keyboard and to show the reply field in the
        // comment list.
        startActivity(router.commentListIntent(
            newsId = entity.newsId,
            threadCommentId = entity.threadId,
            objectType = entity.objectType,
            messageId = entity.id,
            isShowKeyboard = markAsRead,
            isShowReply = markAsRead,
            threadTitle = null, push = false, pushType = null
        ))
    }

    private fun openNews(objectId: String) {
        startActivity(router.newsIntent(objectId, false))
        trackEvent(AnalyticsEvent.NOTIFICATION_OPEN_NEWS.buildEventWith(objectId))
    }

    private fun openUser(objectId: String) = startActivity(router.userIntent(objectId))

    /**
     * With enabled false, the stub is just hidden. Otherwise the error is sorted twice: the first
     * pass acts only on network errors, the second only on server errors, so any other error
     * leaves the stub as it was.
     */
    private fun handleLoadError(enabled: Boolean, error: Throwable?) {
        if (enabled) {
            if (error != null) {
                error.handleThrowable(object : ErrorCallback {
                    override fun onNetworkError() {
                        emptyStubController.showNetworkError()
                    }

                    override fun onServerError() {}

                    override fun onOtherError() {}
                })
            }
            if (error != null) {
                error.handleThrowable(object : ErrorCallback {
                    override fun onServerError() {
                        emptyStubController.showError(error)
                    }

                    override fun onOtherError() {}

                    override fun onNetworkError() {}
                })
            }
        } else {
            emptyStubController.hide()
        }
    }

    /**
     * Every snackbar is anchored to ltRoot; without an action label it is shown with no action and
     * an empty callback.
     */
    private fun showSnackbar(
        @StringRes text: Int,
        @DrawableRes icon: Int,
        @StringRes actionLabel: Int? = null,
        action: () -> Unit = {}
    ) = viewBinding.ltRoot.showSnackbar(text, icon, actionLabel, action)

    private fun notifyAdapterError(enabled: Boolean, error: Throwable?) {
        notificationAdapter.setErrorState(enabled, error)
    }

    private fun notifyAdapterReaction(react: ReactModel, reaction: UserReaction, blogId: Int) {
        notificationAdapter.applyReactionWithCount(reaction, react.objectID, blogId)
    }

    private fun notifyAdapterMessage(id: String, reaction: UserReaction) {
        notificationAdapter.applyReaction(reaction, id)
    }

    private fun onAnalyticsEventNotification(entity: UserNotification, markAsRead: Boolean) {
        // markAsRead true is tracked as "reply", false as "click", together with the
        // notification's type.
        val eventInfo = if (markAsRead) REPLY_INFO else CLICK_INFO
        trackEvent(AnalyticsEvent.NOTIFICATION.buildEventPair(eventInfo, entity.notificationType))
    }

    private fun dailyPrizeClick(dailyPrizeModel: DailyPrizeModel) {
        // A prize click scrolls the list to the prize's position through the presenter.
        presenter.scrollToEvent(dailyPrizeModel.position)
    }

    private fun onRefresh() = presenter.loadRecentEvents()

    private fun dailyBonusesShowListener() = presenter.onEventOpened()

    private fun dailyBonusesScrollListener() = presenter.onLoadingChanged(carouselShown)

    private fun onSwipeRefresh() {
        // The parent fragment is told about the swipe before the feed reloads; when it does not
        // implement Callback, only the reload runs.
        parentListener?.perform()
        onRefresh()
    }

    private fun loadNotificationsIfAny() {
        // Does nothing when the adapter has no last loaded id.
        notificationAdapter.getLastLoadedId()?.let(presenter::loadEventById)
    }

    private fun onReportDialog(type: ComplaintType, objectId: String, complaintId: String) {
        showComplaintDialog(requireContext(), type, complaintId) {
            // The reason picked in the dialog is converted to text and the complaint is sent at
            // once, with no snackbar step.
            complaintsController.sendComplaint(type, objectId, complaintId, it.toSafeText())
        }
    }

    private companion object {

        /**
         * Sent with the notification event to tell a plain click from a reply.
         */
        private const val CLICK_INFO = "click"
        private const val REPLY_INFO = "reply"

        /**
         * Source value sent with each reaction event from onCommentReacted.
         */
        private const val NOTIFICATION_SOURCE_INFO = "comment"

    }

}
