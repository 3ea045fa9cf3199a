/*
 * Runs the screen for one chat room, drawing on several presenters: chat messages, the signed-in
 * user, bans, complaints, reactions and rating prompts, all injected through Koin with the
 * fragment as their view. Data enters through view callbacks: presenter loads fill or page the
 * list adapter, live socket messages are added on the UI thread, and the user callback decides
 * avatar, ban notice and which message actions are offered. onResume starts a seconds counter,
 * reloads the user, loads messages once and renews the live subscription; onPause stops the
 * counter, reports the time and drops the subscription. The send field has a message mode and an
 * edit mode; the edit mode depends on the presenter's selected reply and edit text, which are set
 * and cleared together.
 */
package chat.presenter

import moderation2.BanType
import moderation2.isCommentModerator
import access.isAdmin
import access.isRateModerator
import moderation.ModerationAction as ReactionAction
import chat.adapter.ChatMessageAdapter
import ads2.CustomAdNativeModel as NativeAdModel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.analytics2.describeError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import user.authorized.presenter.UserAuthorizedPresenter
import user.authorized.presenter.UserAuthorizedView
import app.moderation.BanPresenter
import app.moderation.BanView
import banmodules.banModule
import app.activity.BaseFragment
import app.activity.LoginRouter as Router
import browser.LinkOpener
import by.kirich1409.viewbindingdelegate.viewBinding
import chatmodules.chatApiModule
import chatmodules.chatPresenterModule
import chatmodules.chatRepositoryModule
import com.afollestad.materialdialogs.MaterialDialog
import app.complaint.ComplaintPresenter
import app.complaint.ComplaintType
import app.complaint.ComplaintView
import complaint.showComplaintDialog
import etalon.sports.ru.api.error.AlreadyExistsErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.chat.R
import etalon.sports.ru.chat.databinding.FragmentChatBinding
import etalon.sports.ru.chat.domain.model.ChatMessageDeleted
import chat.model.ChatMessage as ChatModel
import chat.model.ChatRoomModel
import etalon.sports.ru.extension.copyToClipboard
import etalon.sports.ru.extension.differsFrom
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.hideKeyboard
import etalon.sports.ru.extension.isEditable as isEditableTime
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.loadAvatarPlaceholder
import etalon.sports.ru.extension.scrollNear
import etalon.sports.ru.extension.showSnackbar as showActionSnackbar
import etalon.sports.ru.extension.showKeyboard
import etalon.sports.ru.extension.showSnackbar as showSimpleSnackbar
import etalon.sports.ru.extension.toReasonText
import etalon.sports.ru.extension.trimmedText
import etalon.sports.ru.other.CenterLayoutManager
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserBan
import etalon.tribuna.com.enums.ObjectType
import errorhandling.showThrowableError
import errorhandling.makeToast
import keyboard.KeyboardListener
import app.session.UserRepository
import login.showLoginPrompt
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.prefs2.Preferences
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import prompt.PromptPresenter
import prompt.PromptView
import promptdialog.PromptSource
import promptdialog.showPromptDialog
import promptmodules.promptModule
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView
import app.reaction.ReactModel as ReactResult
import reaction.ReactionListener as EnabledView
import app.auth2.ReactionPresenter
import reactionmodules.reactionPresenterModule
import reactionmodules.reactionRepositoryModule
import reaction.analytics.buildReactionEvent as reactionEvent
import reaction.analytics.sendCommentReactionError as showReactionError
import reply.ReplyPanel
import app.device.TextWatcherAdapter
import reaction.UserReaction
import feedback.ErrorStateView
import kotlin.properties.Delegates
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.complaint.R as ComplaintR
import etalon.sports.ru.more.R as MoreR

class ChatFragment : BaseFragment(), UserAuthorizedView, ScreenView, BanView, ComplaintView, PromptView, EnabledView {

    /**
     * Decides whether the send button edits the selected message or posts a new one.
     */
    private enum class InputMode {
        EDIT, MESSAGE
    }

    /**
     * Set only in showItems(); it keeps onResume from reloading a list that is already on screen.
     */
    private var listLoaded: Boolean = false
    /**
     * Message to load around and scroll to on first open, read from the arguments in onCreate.
     */
    private var chatMessageId: String? = null
    /**
     * When true, showSubtitle() opens the reply panel for the target message once, then clears the
     * flag.
     */
    private var isReply: Boolean = false
    /**
     * Cleared by logPushOpen() after its event is sent, so that event is sent at most once per
     * fragment instance.
     */
    private var fromPush: Boolean = false
    /**
     * Seconds counted since the last onResume, sent by logTimeEnd() on pause.
     */
    private var elapsedSeconds: Int = 0
    /**
     * Last user from onUser(); null means no user was given. Ownership checks, moderator checks
     * and the adapter's own-message predicate all read it.
     */
    private var currentUser: UserAuthorizedModel? = null

    /**
     * Assigned in setupZeroViewHolder() during onViewCreated; its retry action refers back to it.
     */
    private lateinit var zeroViewHolder: ErrorStateView

    /**
     * Badge on the new-message button; it is kept so dismissNewMessageBadge() can hide it.
     */
    private var newMessageBadge: Badge? = null

    /**
     * Read on first use; a missing chat id throws IllegalArgumentException at that point, not at
     * construction.
     */
    private val chatId: String by lazy {
        requireArguments().getString(ARG_CHAT_ID) ?: throw IllegalArgumentException("Chat id can not be null")
    }
    private val chatTitle: String? by lazy { requireArguments().getString(ARG_CHAT_TITLE) }
    private val pushType: String? by lazy { requireArguments().getString(ARG_PUSH_TYPE) }

    /**
     * Each run increments the counter and schedules itself again one second later on the main
     * handler.
     */
    private var tickRunnable = Runnable { onTimerTick() }

    /**
     * The presenters get this fragment as their view via parametersOf, so their callbacks land in
     * the overrides below.
     */
    private val reactionPresenter: ReactionPresenter by inject { parametersOf(this) }

    private val viewBinding by viewBinding(FragmentChatBinding::bind)

    private val handler = Handler(Looper.getMainLooper())

    private var inputMode = InputMode.MESSAGE

    // The screen is reported again whenever its name changes
    private var screenName: String by Delegates.observable("") { _, oldValue, newValue ->
        if (newValue.differsFrom(oldValue)) {
            trackScreen()
        }
    }

    private val complaintPresenter: ComplaintPresenter by inject { parametersOf(this) }
    private val promptPresenter: PromptPresenter by inject { parametersOf(this) }
    private val router: Router by inject()

    /**
     * Read from preferences with a default of false; it is consulted only in showMessage(message).
     */
    private val testChatRoomIsEnabled by get<Preferences>().booleanPreference(PREF_TEST_CHAT_ROOM_ENABLED, false)
    private val userRepository: UserRepository by inject()

    private val userAuthorizedPresenter: UserAuthorizedPresenter by inject { parametersOf(this) }
    private val banPresenter: BanPresenter by inject { parametersOf(this) }
    private val presenter: ChatPresenter by inject { parametersOf(this) }

    /**
     * Built with the third argument true; position 0 is the item scrollToTop() returns to and the
     * one the new-message checks test for full visibility.
     */
    private val layoutManager: CenterLayoutManager by lazy {
        CenterLayoutManager(context, RecyclerView.VERTICAL, true)
    }

    private val linkOpener: LinkOpener by lazy {
        LinkOpener(requireContext()).apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), BaseR.color.accent))
        }
    }

    /**
     * Callbacks in order: own-message test against currentUser, paging before and after a
     * timestamp, long-press actions, reaction submit, jump to a replied message, profile open,
     * link open, betting link click with tracking, betting show tracking, and a user complaint.
     */
    private val chatAdapter: ChatMessageAdapter by lazy {
        ChatMessageAdapter(
            { messageUserId -> messageUserId == currentUser?.id },
            { timestamp -> presenter.loadPrevious(chatId, timestamp) },
            { timestamp -> presenter.loadNext(chatId, timestamp) },
            ::showInfoDialog,
            { typeAction, type, objectId, userReaction, count ->
                reactionPresenter.submitReaction(typeAction, type, objectId, userReaction, count)
            },
            ::scrollToRepliedMessage,
            { userId -> startActivity(router.userIntent(userId)) },
            { url -> linkOpener.open(url) },
            { url ->
                trackEvent(AnalyticsEvent.BETTING_CLICK.withValues(SOURCE_CHAT_MESSAGE, url))
                linkOpener.open(url)
            },
            { trackEvent(AnalyticsEvent.BETTING_SHOW.withValue(SOURCE_CHAT_MESSAGE)) },
            { userId -> complaintPresenter.confirmComplaint(userId, ComplaintType.USER) }
        )
    }

    /**
     * Closing the reply panel runs finishReplyState() with no message, so both the presenter
     * selection and the edit mode are reset.
     */
    private val replyPanel: ReplyPanel by lazy {
        ReplyPanel(viewBinding.layoutReply) { finishReplyState() }
    }

    /**
     * Built once and reused; showInfoDialog() sets its row listeners and visibility again on every
     * show.
     */
    private val actionsDialog: AlertDialog by lazy {
        val view = layoutInflater.inflate(R.layout.dialog_message_actions, null)
        AlertDialog.Builder(view.context)
            .setView(view)
            .setTitle(R.string.message_actions)
            .create()
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat

    /**
     * Modules for the chat, reaction, prompt and ban presenters, with their repositories and API,
     * loaded for this fragment.
     */
    override fun getKoinModules(): List<Module> {
        return listOf(
            chatPresenterModule,
            chatRepositoryModule,
            chatApiModule,
            reactionPresenterModule,
            reactionRepositoryModule,
            promptModule,
            banModule
        )
    }

    override fun trackEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams())
    }

    /**
     * Every tracked event carries the current screen name and chat id, so events sent before
     * onChatRoom() use the starting name.
     */
    override fun getAnalyticsParams(): Map<String, Any> {
        return AnalyticsScreen.CHAT.buildPairParams(screenName, chatId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatMessageId = requireArguments().getString(ARG_CHAT_MESSAGE_ID)
        isReply = requireArguments().getBoolean(ARG_IS_REPLY)
        fromPush = requireArguments().getBoolean(ARG_PUSH)
    }

    /**
     * Binds the list, input and new-message button, then requests room info; messages are loaded
     * later, in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            // Runs before anything else so that a push open is logged as soon as the view exists.
            logPushOpen(chatMessageId, pushType)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            toolbar.title = chatTitle
            KeyboardListener.listen(activity) { isShown -> updateAvatarVisibility(isShown) }
            rvChat.layoutManager = layoutManager
            rvChat.adapter = chatAdapter
            // With no animator, rows that are replaced or updated change in place without
            // animation.
            rvChat.itemAnimator = null
            setupZeroViewHolder()
            setupSendInput()
            // Tapping the button hides it and its badge, then jumps to position 0.
            btnNewMessage.setOnClickListener {
                it.isVisible = false
                dismissNewMessageBadge()
                scrollToTop()
            }
            presenter.loadChatInfo(chatId)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        startElapsedTimer()
        userAuthorizedPresenter.loadCurrentUser()
        // listLoaded is set only by showItems(), so returning to a loaded screen skips the
        // reload. The live subscription is still renewed every time, because onPause() disposes
        // it.
        if (!listLoaded) updateChatMessages(chatId, chatMessageId)
        presenter.subscribe(chatId)
    }

    /**
     * The timer is stopped before logTimeEnd(), so the reported count can no longer change.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
        logTimeEnd()
        presenter.dispose()
    }

    /**
     * The chat presenter is disposed again here because onDestroy can follow onPause; every other
     * presenter is disposed only here.
     */
    override fun onDestroy() {
        presenter.dispose()
        banPresenter.dispose()
        complaintPresenter.dispose()
        promptPresenter.dispose()
        reactionPresenter.dispose()
        userAuthorizedPresenter.dispose()
        super.onDestroy()
    }

    /**
     * run() ticks at once, so elapsedSeconds is 1 right after resume; pausing about two and a half
     * seconds later gives 3, so logTimeEnd() has a positive count after any resume.
     */
    private fun startElapsedTimer() {
        elapsedSeconds = 0
        tickRunnable.run()
    }

    private fun onTimerTick() {
        elapsedSeconds++
        handler.postDelayed(tickRunnable, 1000L)
    }

    private fun stopTimer() {
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * A zero count means the timer never ran since the last reset, and then nothing is sent.
     */
    private fun logTimeEnd() {
        if (elapsedSeconds > 0) {
            trackEvent(AnalyticsEvent.TIME_END.withCount(elapsedSeconds))
        }
    }

    /**
     * Rebinds the visible rows because ownership and role checks depend on the new user; a ban on
     * the user switches the send area to the notice and marks the ban presenter, which showReply()
     * checks.
     */
    override fun onUser(user: UserAuthorizedModel?) {
        currentUser = user
        refreshVisibleItems()
        if (user != null) {
            viewBinding.imgAvatar.loadAvatar(user.avatar, user.placeholderRes())
            val ban = user.banned
            if (ban != null) {
                showBan(ban)
                banPresenter.setBanned(true)
            }
        } else {
            viewBinding.imgAvatar.loadAvatarPlaceholder(placeholder = BaseR.drawable.ic_avatar_placeholder)
        }
    }

    /**
     * The title is set on a posted runnable, after any queued toolbar work; an unchanged pinned
     * flag leaves screenName, and so screen tracking, as they were.
     */
    override fun onChatRoom(model: ChatRoomModel) {
        viewBinding.toolbar.post {
            viewBinding.toolbar.title = model.title
        }
        screenName = if (model.isPinned) "pinned" else "ordinary"
    }

    /**
     * Types other than PERMANENT and TEMPORARY leave the send area untouched. Only a temporary ban
     * writes an end date into the notice; a permanent ban keeps the notice's current text.
     */
    fun showBan(ban: UserBan) {
        if (ban.type == BanType.PERMANENT || ban.type == BanType.TEMPORARY) {
            if (ban.type == BanType.TEMPORARY) {
                viewBinding.txtBan.text =
                    getString(R.string.ban_until, ban.value?.until?.let { it.toLong().formatDate() })
            }
            // Only the ban notice stays visible in the send area
            viewBinding.sendContainer.children.forEach {
                it.isVisible = it.id == viewBinding.txtBan.id
            }
        }
    }

    /**
     * Replacing the whole list makes any pending new-message hint stale, so the button and badge
     * are cleared. Deleted messages become placeholders: a list of three with the second deleted
     * shows a placeholder in the middle.
     */
    override fun showItems(itemList: List<Any>, isRefresh: Boolean) {
        listLoaded = true
        viewBinding.btnNewMessage.isVisible = false
        dismissNewMessageBadge()
        chatAdapter.replaceMessages(itemList.map { if (it is ChatModel && it.isDeleted) ChatMessageDeleted() else it })
    }

    /**
     * The loading row at the list end and the one at the start (setLoading) are toggled
     * separately, one for each paging direction.
     */
    override fun setVisible(isLoading: Boolean) {
        chatAdapter.setLoadingAtEnd(isLoading)
    }

    override fun showMessageRes(isError: Boolean, messageRes: Int) {
        showMessage(isError, getString(messageRes))
    }

    override fun showMessage(isError: Boolean, message: String?) {
        if (message != null) {
            context?.let { makeToast(it, message, 0).show() }
        }
    }

    override fun setRefreshing(show: Boolean) {
        viewBinding.progressReplied.isVisible = show
    }

    /**
     * The message is toasted and the activity finished only when test rooms are enabled in
     * preferences and this is not the test room; otherwise the call does nothing.
     */
    override fun showMessage(message: String?) {
        if (chatId != TEST_CHAT_ROOM_ID && testChatRoomIsEnabled) showErrorAndFinish(message)
    }

    fun openLogin() {
        startActivity(router.authIntent())
    }

    override fun setEnabled(show: Boolean) {
        setActive(show)
    }

    /**
     * While a send is in progress the spinner replaces the send icon and the input is locked.
     * isInvisible keeps the icon's space, so the row does not shift.
     */
    override fun setActive(show: Boolean) {
        viewBinding.run {
            progressCreate.isVisible = show
            imgSend.isInvisible = show
            editComment.isEnabled = !show
        }
    }

    override fun setLoading(isLoading: Boolean) {
        chatAdapter.setLoadingAtStart(isLoading)
    }

    override fun setProgress(isLoading: Boolean) {
        viewBinding.run {
            rvChat.isVisible = !isLoading
            progress.isVisible = isLoading
        }
    }

    /**
     * A non-null presenter session id marks the message as a reply for analytics. The new item
     * goes to position 0 and the view scrolls there before the reply or edit state is reset.
     */
    override fun onChatMessageCreated(chatModel: ChatModel) {
        if (presenter.sessionId != null) {
            trackEvent(AnalyticsEvent.MESSAGE_REPLY.withValue(presenter.sessionId ?: ""))
        } else {
            trackEvent(AnalyticsEvent.MESSAGE.withValue("simple"))
        }
        promptPresenter.registerAction(PromptSource.CHAT)
        chatAdapter.addOrUpdateItem(chatModel)
        viewBinding.editComment.text.clear()
        scrollToTop()
        finishReplyState()
    }

    /**
     * Passing the edited message lets finishReplyState() update its row in the adapter after edit
     * mode is left.
     */
    override fun onChatMessageEdited(message: ChatModel) {
        viewBinding.editComment.text.clear()
        finishReplyState(message)
        trackEvent(AnalyticsEvent.MESSAGE_EDIT.withValue(message.id))
    }

    /**
     * Logs the failed attempt, then branches on the error kind. Server and network errors get a
     * snackbar whose retry resends the same text as a new message; the last branch asks the user
     * to log in.
     */
    override fun showError(error: Throwable?, messageText: String, isReplyMessage: Boolean) {
        val kind = if (isReplyMessage) "reply" else "simple"
        trackEvent(AnalyticsEvent.MESSAGE_TRY.withValues(kind, requireContext().describeError(error)))
        requireContext().showThrowableError(
            error,
            { text ->
                trackEvent(AnalyticsEvent.ERROR_SERVER.withValue(text))
                showSnackbar(BaseR.string.error_server, BaseR.drawable.ic_error, BaseR.string.retry) {
                    presenter.sendMessage(chatId, messageText)
                }
            },
            {
                trackEvent(AnalyticsEvent.ERROR_NETWORK.toEvent())
                showSnackbar(BaseR.string.error_network, BaseR.drawable.ic_error, BaseR.string.retry) {
                    presenter.sendMessage(chatId, messageText)
                }
            },
            { showLoginRequired() }
        )
    }

    /**
     * The ban notice comes with the user (see onUser); banning others is done on the ban screen.
     */
    override fun setBanned(banned: Boolean) = Unit

    /**
     * Complaints are sent in the background; the list stays as it is.
     */
    override fun showProgress() = Unit

    override fun showComplaintSent() {
        showSnackbar(ComplaintR.string.complaint_sent, BaseR.drawable.ic_success)
    }

    /**
     * Shows a server-error snackbar whose retry issues the delete for the same message id again.
     */
    override fun showTitle(messageId: String) {
        showSnackbar(BaseR.string.error_server, BaseR.drawable.ic_error, BaseR.string.retry) {
            presenter.deleteMessage(ObjectType.CHAT, chatId, messageId)
        }
    }

    /**
     * Does nothing when the message is not in the loaded list, and then no snackbar is shown.
     */
    override fun onChatMessageDeleted(message: ChatModel) {
        chatAdapter.findMessageById(message.id)?.let { chatMessage ->
            chatAdapter.replaceItem(ChatMessageDeleted(), chatMessage)
            showSnackbar(R.string.message_deleted, BaseR.drawable.ic_success)
        }
    }

    /**
     * Adapter and views are touched only on the UI thread; with no activity attached the message
     * is dropped.
     */
    override fun onAddChatMessageSocket(chatModel: ChatModel) {
        activity?.runOnUiThread {
            onMessageReceived(chatModel)
        }
    }

    /**
     * Called with the id of a message after the list is loaded around it. A -1 index means it is
     * not in the list and nothing happens. The 100 ms delay lets the new list be laid out before
     * scrolling.
     */
    override fun showSubtitle(messageId: String) {
        val position = chatAdapter.indexOfChatId(messageId)
        if (position != -1) {
            if (isReply) {
                isReply = false
                chatAdapter.getMessageAt(position)?.let { showReply(it, false) }
            }
            handler.postDelayed({ scrollToPositionSmooth(position) }, 100L)
        }
    }

    /**
     * Only the first ad is inserted; later ones are ignored while an ad is already in the list. As
     * with live messages, the view follows only when position 0 is fully visible, otherwise the
     * button and badge appear.
     */
    override fun showDetails(ad: NativeAdModel) {
        val items = chatAdapter.items ?: emptyList()
        if (items.filterIsInstance<NativeAdModel>().isEmpty()) {
            chatAdapter.addOrUpdateItem(ad)
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                scrollToTop()
            } else {
                viewBinding.btnNewMessage.isVisible = true
                newMessageBadge = createNewMessageBadge()
            }
        }
    }

    /**
     * The adapter row is updated by the position the reaction was sent from, then the event is
     * logged with the "comment" source.
     */
    override fun onReactionSent(
        typeAction: ReactionAction,
        react: ReactResult,
        userReaction: UserReaction,
        type: ObjectType,
        position: Int
    ) {
        updateReaction(react, userReaction, position)
        trackEvent(reactionEvent(typeAction, react, "comment"))
    }

    /**
     * The error path carries no position, so the reaction is passed back to the adapter by message
     * id, then reported and shown like other errors.
     */
    override fun onReactionError(messageId: String, userReaction: UserReaction, error: Throwable?, type: ObjectType) {
        rollbackReaction(messageId, userReaction)
        getAnalytics().showReactionError(userReaction, requireContext(), error)
        requireContext().showThrowableError(
            error,
            { text -> trackEvent(AnalyticsEvent.ERROR_SERVER.withValue(text)) },
            { trackEvent(AnalyticsEvent.ERROR_NETWORK.toEvent()) },
            { showLoginRequired() }
        )
    }

    /**
     * The complaint is always sent with the user type and the object id in both id slots, whatever
     * complaintType the presenter passed.
     */
    override fun showComplaintForm(objectId: String, complaintType: ComplaintType) {
        getAnalytics().showComplaintDialog(requireContext(), ComplaintType.USER, objectId) { message ->
            complaintPresenter.sendComplaint(ComplaintType.USER, objectId, objectId, message.toReasonText())
        }
    }

    /**
     * Shows a server-error snackbar whose retry resends the same complaint arguments.
     */
    override fun submitComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
        showSnackbar(BaseR.string.error_server, BaseR.drawable.ic_error, BaseR.string.retry) {
            complaintPresenter.sendComplaint(type, objectId, complaintId, reason)
        }
    }

    /**
     * The subclass check comes first, so a duplicate complaint gets its own snackbar while other
     * server errors go to the base handling.
     */
    override fun onServerError(exception: ServerErrorException) {
        if (exception is AlreadyExistsErrorException) {
            viewBinding.ltRoot.showSimpleSnackbar(R.string.complaint_already_sent, BaseR.drawable.ic_error)
        } else {
            super.onServerError(exception)
        }
    }

    override fun showPrompt(type: PromptSource) {
        showPromptDialog(requireContext(), MoreR.string.prompt_chat_message, SOURCE_CHAT_MESSAGE) {
            promptPresenter.setAccepted(true)
        }
    }

    private fun scrollToTop() {
        viewBinding.rvChat.scrollToPosition(0)
    }

    /**
     * Inserts or updates the incoming message, then either follows it to position 0 or shows the
     * button and a badge.
     */
    private fun onMessageReceived(item: ChatModel) {
        chatAdapter.addOrUpdateItem(item)
        if (shouldScrollToNewMessage(item)) {
            scrollToTop()
        } else {
            viewBinding.btnNewMessage.isVisible = true
            newMessageBadge = createNewMessageBadge()
        }
    }

    /**
     * The retry reloads user, room info and messages in the same way as the first open, around
     * chatMessageId if one was given, and hides the error state at once.
     */
    private fun setupZeroViewHolder() {
        zeroViewHolder = ErrorStateView(
            viewBinding.layoutZero.root,
            {
                userAuthorizedPresenter.loadCurrentUser()
                presenter.loadChatInfo(chatId)
                updateChatMessages(chatId, chatMessageId)
                zeroViewHolder.hide()
            },
            { text -> trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.withValue(text)) }
        )
    }

    /**
     * Send is enabled only for text that still has characters after trimming, so "   " keeps it
     * disabled. In edit mode the presenter's selected message is edited, because editMessage takes
     * no message id.
     */
    private fun setupSendInput() {
        viewBinding.run {
            imgSend.isEnabled = false
            val watcher = TextWatcherAdapter()
            watcher.setOnTextChangedListener { _, _, _, _ ->
                imgSend.isEnabled = editComment.text.toString().trimmedText().length > 0
            }
            editComment.addTextChangedListener(watcher)
            imgSend.setOnClickListener {
                val messageText = editComment.text.toString().trim()
                if (inputMode == InputMode.EDIT) {
                    presenter.editMessage(ObjectType.CHAT, chatId, messageText)
                } else {
                    presenter.sendMessage(chatId, messageText)
                }
            }
        }
    }

    /**
     * If the replied message is already in the list, it is scrolled into view directly.
     */
    private fun scrollToRepliedMessage(messageId: String) {
        val targetPosition = chatAdapter.indexOfChatId(messageId)
        if (targetPosition == -1) {
            // A target outside the loaded range triggers a load around it; showSubtitle()
            // then does the scrolling.
            updateChatMessages(chatId, messageId)
        } else {
            scrollToPositionSmooth(targetPosition)
        }
    }

    /**
     * With a target id the load centres on that message; without one it takes the default page.
     */
    private fun updateChatMessages(id: String, targetMessageId: String?) {
        if (targetMessageId != null) {
            presenter.loadAround(id, targetMessageId)
        } else {
            presenter.loadMessages(id)
        }
    }

    /**
     * The guard skips work when the fragment has no view or is detached. The avatar shows only
     * with the keyboard hidden and an empty input; hiding the keyboard also clears input focus.
     */
    private fun updateAvatarVisibility(isShown: Boolean) {
        if (view != null && !isDetached) {
            if (!isShown) viewBinding.editComment.clearFocus()
            viewBinding.imgAvatar.isVisible = !isShown && viewBinding.editComment.text.isNullOrEmpty()
        }
    }

    private fun isOwnMessage(item: ChatModel): Boolean {
        return item.user.id == currentUser?.id
    }

    /**
     * The view follows a new message when position 0 is fully visible or the message is the
     * current user's. Example: first fully visible position 3 and another author gives false; the
     * same case with the user's own message gives true.
     */
    private fun shouldScrollToNewMessage(item: ChatModel): Boolean {
        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
            if (currentUser?.id != item.user.id) {
                return false
            }
        }
        return true
    }

    private fun isModerator(): Boolean {
        return hasModeratorRole()
    }

    private fun hasModeratorRole(): Boolean {
        return isCommentModerator(currentUser)
    }

    /**
     * First jumps near the target with a margin of 5, then smooth-centres it on the next frame;
     * the adapter marks the item seen only when that scroll finishes.
     */
    private fun scrollToPositionSmooth(targetPosition: Int) {
        layoutManager.scrollNear(targetPosition, 5)
        viewBinding.rvChat.post {
            layoutManager.smoothScrollToCenter(viewBinding.rvChat, targetPosition) {
                chatAdapter.markItemSeen(targetPosition)
            }
        }
    }

    private fun updateReaction(result: ReactResult, userReaction: UserReaction, position: Int) {
        chatAdapter.addReactionWithCount(userReaction, result.objectID, position)
    }

    private fun rollbackReaction(messageId: String, userReaction: UserReaction) {
        chatAdapter.addReaction(userReaction, messageId)
    }

    /**
     * Rebinds only the attached rows, from the first visible position for as many rows as the
     * layout holds, so they pick up a changed current user without a full reload.
     */
    private fun refreshVisibleItems() {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val childCount = layoutManager.childCount
        chatAdapter.notifyItemRangeChanged(firstVisiblePosition, childCount)
    }

    /**
     * Needs the push flag, a push type and a message id; if any is missing nothing is logged and
     * the flag stays set.
     */
    private fun logPushOpen(messageId: String?, pushType: String?) {
        if (fromPush && pushType != null && messageId != null) {
            trackEvent(AnalyticsEvent.PUSH_OPEN.withValues(pushType, messageId))
            fromPush = false
        }
    }

    /**
     * Snackbars attach to the root layout; without an action resource the action callback is
     * unused.
     */
    private fun showSnackbar(messageRes: Int, iconRes: Int, actionRes: Int? = null, onAction: () -> Unit = {}) {
        viewBinding.ltRoot.showActionSnackbar(messageRes, iconRes, actionRes, onAction)
    }

    private fun showErrorAndFinish(message: String?) {
        if (activity != null) {
            if (message != null) {
                context?.let { makeToast(it, message, 0).show() }
            }
            activity?.finish()
        }
    }

    /**
     * Does nothing for a banned user. Otherwise it selects the message in the presenter before
     * filling the panel, and either opens the keyboard or only focuses the input.
     */
    private fun showReply(item: ChatModel, showKeyboard: Boolean) {
        viewBinding.run {
            if (!banPresenter.isBanned()) {
                layoutReply.isVisible = true
                presenter.selectReply(item.id)
                replyPanel.showReply(item)
                if (showKeyboard) editComment.showKeyboard() else editComment.requestFocus()
            }
        }
    }

    /**
     * Sets the presenter's selected id and edit text before switching to edit mode, since imgSend
     * then calls editMessage, which relies on both. The cursor moves to the end and the send icon
     * becomes a done mark.
     */
    private fun showEdit(item: ChatModel) {
        viewBinding.run {
            layoutReply.isVisible = true
            presenter.selectReply(item.id)
            presenter.setEditText(item.text)
            inputMode = InputMode.EDIT
            replyPanel.showEdit(item, true)
            editComment.setText(item.text)
            editComment.showKeyboard()
            editComment.setSelection(editComment.length())
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context, BaseR.drawable.ic_done))
        }
    }

    /**
     * Clears the presenter's selection and edit text together. The input is cleared only when
     * leaving edit mode, so a reply draft survives closing the reply panel. The send icon is
     * restored in every case.
     */
    private fun finishReplyState(item: ChatModel? = null) {
        viewBinding.run {
            presenter.selectReply(null)
            presenter.setEditText(null)
            layoutReply.isVisible = false
            if (inputMode == InputMode.EDIT) {
                editComment.text.clear()
                requireActivity().hideKeyboard()
            }
            inputMode = InputMode.MESSAGE
            if (item != null) {
                chatAdapter.updateMessage(item)
            }
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context, BaseR.drawable.ic_send))
        }
    }

    private fun showLoginRequired() {
        activity?.hideKeyboard()
        showLoginPrompt(viewBinding.layoutRoot, true)
    }

    /**
     * The badge is bound to the new-message button and coloured with the accent colour.
     */
    private fun createNewMessageBadge(): Badge {
        return QBadgeView(viewBinding.btnNewMessage.context)
            .bindTarget(viewBinding.btnNewMessage)
            .setShowShadow(false)
            .setBadgePadding(6.0F, true)
            .setBadgeBackgroundColor(ContextCompat.getColor(viewBinding.btnNewMessage.context, BaseR.color.accent))
            .setBadgeText(BADGE_TEXT)
    }

    /**
     * Hides the badge without animation and drops the reference, so a later call does nothing.
     */
    private fun dismissNewMessageBadge() {
        val badge = newMessageBadge
        if (badge != null) {
            badge.hide(false)
            newMessageBadge = null
        }
    }

    private fun confirmDelete(item: ChatModel) {
        showDeleteDialog(requireContext(), ObjectType.CHAT, item.id) {
            presenter.deleteMessage(ObjectType.CHAT, chatId, item.id)
        }
    }

    /**
     * Tracks the dialog's open, confirm and cancel for the object. On confirm the callback runs
     * before the dialog is dismissed.
     */
    private fun showDeleteDialog(
        context: android.content.Context,
        type: ObjectType,
        objectId: String,
        onConfirm: () -> Unit
    ) {
        trackEvent(AnalyticsEvent.DELETE_OPEN_ACTION.withObject(type, objectId))
        val dialog = MaterialDialog(context)
        dialog.cornerRadius(6.0F)
        dialog.title(R.string.delete_title)
        dialog.message(R.string.delete_message) { lineSpacing(1.25F) }
        dialog.positiveButton(R.string.delete) {
            trackEvent(AnalyticsEvent.DELETE_CONFIRM_ACTION.withObject(type, objectId))
            onConfirm()
            dialog.dismiss()
        }
        dialog.negativeButton(R.string.cancel) {
            trackEvent(AnalyticsEvent.DELETE_CANCEL_ACTION.withObject(type, objectId))
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Show runs first so the dialog's content is in place before the rows are looked up; each ?.
     * skips a row the layout lacks. Listeners are set again on every call, so they act on this
     * item and not on the one from an earlier show.
     */
    private fun showInfoDialog(item: ChatModel, position: Int) {
        val dialog = actionsDialog
        dialog.show()
        trackEvent(AnalyticsEvent.MESSAGE_OPEN_POPUP.withValue(item.id))
        dialog.setOnCancelListener { trackEvent(AnalyticsEvent.MESSAGE_CANCEL_POPUP.withValue(item.id)) }

        dialog.findViewById<TextView>(R.id.action_reply)?.setOnClickListener {
            showReply(item, true)
            dialog.dismiss()
        }

        // Edit is offered only for the user's own message while its time still allows editing.
        dialog.findViewById<TextView>(R.id.action_edit)?.apply {
            isVisible = isOwnMessage(item) && item.time.isEditableTime()
            setOnClickListener {
                showEdit(item)
                dialog.dismiss()
            }
        }

        dialog.findViewById<TextView>(R.id.action_copy)?.setOnClickListener {
            trackEvent(AnalyticsEvent.MESSAGE_COPY.withValue(item.id))
            requireContext().copyToClipboard(item.text)
            dialog.dismiss()
            showSnackbar(BaseR.string.copied, BaseR.drawable.ic_success)
        }

        // Delete is offered for one's own message or to an admin or comment moderator. A moderator
        // looking at their own message sees delete but not moderate or complain.
        dialog.findViewById<TextView>(R.id.action_delete)?.apply {
            isVisible = isOwnMessage(item) || currentUser.isAdmin() || hasModeratorRole()
            setOnClickListener {
                confirmDelete(item)
                dialog.dismiss()
            }
        }

        // Without authorization the login prompt appears and the dialog stays open; otherwise the
        // chat complaint dialog opens and this dialog closes.
        dialog.findViewById<TextView>(R.id.action_complain)?.apply {
            isVisible = !isOwnMessage(item)
            setOnClickListener { view ->
                if (!userRepository.isAuthorized) {
                    showLoginRequired()
                } else {
                    getAnalytics().showComplaintDialog(view.context, ComplaintType.CHAT, item.id) { message ->
                        complaintPresenter.sendComplaint(ComplaintType.CHAT, item.chatId, item.id, message.toReasonText())
                    }
                    dialog.dismiss()
                }
            }
        }

        // Admins and rate moderators can rate the message directly, with a count of 5 passed to
        // the reaction presenter.
        dialog.findViewById<TextView>(R.id.action_like)?.apply {
            isVisible = currentUser.isAdmin() || currentUser.isRateModerator()
            setOnClickListener {
                reactionPresenter.submitReaction(ReactionAction.RATE, ObjectType.CHAT, item.id, UserReaction.LIKE, 5)
                dialog.dismiss()
            }
        }

        dialog.findViewById<TextView>(R.id.action_dislike)?.apply {
            isVisible = currentUser.isAdmin() || currentUser.isRateModerator()
            setOnClickListener {
                reactionPresenter.submitReaction(ReactionAction.RATE, ObjectType.CHAT, item.id, UserReaction.DISLIKE, 5)
                dialog.dismiss()
            }
        }

        // Admins may moderate any message; comment moderators only those of other users. The row
        // opens ban selection for the message's author.
        dialog.findViewById<TextView>(R.id.action_moderate)?.apply {
            isVisible = currentUser.isAdmin() || (isModerator() && !isOwnMessage(item))
            setOnClickListener {
                startActivity(router.banSelectIntent(item.user.id))
                dialog.dismiss()
            }
        }
    }

    companion object {
        private const val ARG_CHAT_ID = "arg_chat_id"
        private const val ARG_CHAT_TITLE = "arg_chat_title"
        private const val ARG_CHAT_MESSAGE_ID = "arg_chat_message_id"
        private const val ARG_IS_REPLY = "arg_is_reply"
        private const val ARG_PUSH = "arg_push"
        private const val ARG_PUSH_TYPE = "arg_push_type"
        private const val PREF_TEST_CHAT_ROOM_ENABLED = "test_chatroom_is_enable"
        private const val TEST_CHAT_ROOM_ID = "test_chat_room"
        private const val SOURCE_CHAT_MESSAGE = "chat_message"
        private const val BADGE_TEXT = ""

        /**
         * Packs every argument into the bundle the lazy fields and onCreate read back. Nullable
         * values are stored as given, and chatId is the only one whose absence throws.
         */
        fun newInstance(
            chatId: String,
            chatTitle: String?,
            chatMessageId: String?,
            isReply: Boolean,
            fromPush: Boolean,
            pushType: String?
        ): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putString(ARG_CHAT_ID, chatId)
            bundle.putString(ARG_CHAT_TITLE, chatTitle)
            bundle.putString(ARG_CHAT_MESSAGE_ID, chatMessageId)
            bundle.putBoolean(ARG_IS_REPLY, isReply)
            bundle.putBoolean(ARG_PUSH, fromPush)
            bundle.putString(ARG_PUSH_TYPE, pushType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
