/*
 * Shows one comment thread as a paged RecyclerView list, with sort chips, an input bar for writing
 * or editing, and per-comment reactions, complaints, deletion and copying. A thread title passed
 * in switches the screen to chat mode. The fragment implements the view interfaces of several
 * Koin-injected presenters. User actions go out as presenter calls, and results come back through
 * the overridden callbacks, which reassign the adapter's items, toggle progress and show snackbars
 * or toasts. The creation arguments are read lazily and choose the first load, the analytics
 * screen and the reaction object type. The user loaded on each resume gates moderator actions and
 * may lock the input, while a main-thread handler counts seconds on screen between resume and
 * pause.
 */
package comment

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen as ScreenParam
import app.analytics2.describeError
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import auth2.isAuthorized
import auth2.startAuthFromFragment
import app.activity.BaseFragment
import app.activity.LoginRouter
import by.kirich1409.viewbindingdelegate.viewBinding
import callback.ThrowableCallback
import comments.showDeleteDialog
import app.comments2.CommentAdapter
import app.comments2.ScrollDirection
import app.comment2.CommentPresenter
import app.comment2.CommentSort
import app.comment2.CommentView
import app.complaint.ComplaintPresenter
import app.complaint.ComplaintType
import app.complaint.ComplaintView
import complaint.showComplaintDialog
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as DelegationAdapter
import editor.EditorMode
import errorhandling.handleThrowable
import errorhandling.makeToast
import errorhandling.makeToastWithResId
import errorhandling.showThrowableError
import etalon.sports.ru.api.error.AlreadyExistsErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.databinding.FragmentCommentThreadListBinding
import etalon.sports.ru.comment.model.BaseCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.comment.model.DeletedCommentModel
import etalon.sports.ru.complaint.R as ComplaintR
import etalon.sports.ru.extension.*
import etalon.sports.ru.extension.showSnackbar as showSnackbarSimple
import etalon.sports.ru.extension.showSnackbar as showSnackbarAction
import etalon.sports.ru.other.CenterLayoutManager
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserBan
import etalon.tribuna.com.enums.ObjectType
import comment.model.Comment
import feedback.ErrorStateView
import moderation2.BanType
import moderation2.isCommentModerator
import moderation2.isNewsModerator
import moderation2.isSameUser
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import app.reaction.ReactModel
import reaction.ReactionListener
import app.auth2.ReactionView
import moderation.ModerationAction
import reactionmodules.reactionRepositoryModule as reactionDataModule
import reactionmodules.reactionPresenterModule as reactionModule
import reaction.analytics.buildReactionEvent
import reaction.analytics.sendCommentReactionError
import app.device.TextWatcherAdapter
import user.authorized.presenter.UserAuthorizedPresenter
import user.authorized.presenter.UserAuthorizedView
import app.moderation.BanPresenter
import app.moderation.BanView
import user.authorized.presenter.userAuthorizedModule as userModule
import reaction.UserReaction
import browser.LinkOpener as BrowserLauncher

/**
 * Each implemented view interface is the callback side of one presenter field below; each
 * presenter is created on first access with this fragment passed as its view.
 */
class CommentThreadFragment :
    BaseFragment(),
    UserAuthorizedView,
    ReactionListener,
    ComplaintView,
    CommentView,
    BanView {
    override fun getLayoutId(): Int =
        R.layout.c

    /**
     * The binding delegate ties this to the fragment's view, so it is usable only between
     * onViewCreated and onDestroyView.
     */
    private val viewBinding: FragmentCommentThreadListBinding by viewBinding(FragmentCommentThreadListBinding::bind)

    /**
     * Built once per fragment and kept across view recreation together with layoutManager, so the
     * items survive a trip to the replies and back. The callbacks are positional constructor
     * arguments, so reordering these lambdas would rebind behaviour in CommentAdapter.
     */
    private val adapter by lazy {
        // The reply callbacks ask the host's ChildListCallback to open the child list, and they do
        // nothing when the host is not one. The reaction callback picks COMMENT for an empty
        // threadTitle and CHAT otherwise, the same test used for the toolbar, chips and analytics.
        CommentAdapter(
            ::loadNextData,
            ::loadPreviousData,
            { baseComment, reply ->
                listener?.openChildList(baseComment.id, showKeyboard = reply, threadTitle = threadTitle)
            },
            { childComment ->
                listener?.openChildList(childComment.parentId, childComment.id, true, true, threadTitle)
            },
            { type, newsId, commentId ->
                openComplaint(type, newsId, commentId)
            },
            { typeAction, _, objectId, userReaction, level ->
                reactionsPresenter.submitReaction(
                    typeAction,
                    if (threadTitle.isEmpty()) ObjectType.COMMENT else ObjectType.CHAT,
                    objectId,
                    userReaction,
                    level
                )
            },
            { text ->
                logEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(text))
            },
            { userId ->
                startActivity(navigator.userIntent(userId))
            },
            { isCommentModerator(currentUser) },
            { userId ->
                startActivity(navigator.banSelectIntent(userId))
            },
            ::showEdit,
            ::deleteComment,
            ::copyComment,
            { commentId ->
                logEvent(AnalyticsEvent.MESSAGE_OPEN_POPUP.buildEventWith(commentId))
            },
            { commentId ->
                logEvent(AnalyticsEvent.MESSAGE_CANCEL_POPUP.buildEventWith(commentId))
            },
            { messageUserId ->
                isSameUser(currentUser, messageUserId)
            },
            { isNewsModerator(currentUser) },
            browser::open,
            { customAd ->
                logEvent(AnalyticsEvent.BETTING_CLICK.buildEventPair("pinned_comment", customAd.url.orEmpty()))
                // The click is logged before the link opens, and a null URL becomes an empty
                // string for both the event and the browser.
                browser.open(customAd.url.orEmpty())
            },
            {
                // Logged when the adapter reports the pinned ad as shown.
                logEvent(AnalyticsEvent.BETTING_SHOW.buildEventWith("pinned_comment"))
            }
        )
    }

    /**
     * Written only by onUser. The adapter's moderator and same-user callbacks read it at call
     * time, while the comment presenter receives whatever value it holds when that presenter is
     * first accessed.
     */
    private var currentUser: UserAuthorizedModel? = null

    /**
     * Each argument field is lazy, so it is read on first use, after newInstance has set the
     * bundle. A missing object type goes through orDefault with UNKNOWN as the fallback.
     */
    private val objectType: ObjectType by lazy {
        requireArguments().getParcelable<ObjectType>("object_type")
            ?: orDefault("objectType must not be null", ObjectType.UNKNOWN)
    }
    /**
     * A missing news id goes through orDefault with an empty string as the fallback.
     */
    private val newsId: String by lazy {
        requireArguments().getString("news_id") ?: orDefault("newsId must not be null", "")
    }
    /**
     * Empty when no target message was given; onViewCreated tests for the key itself, not this
     * fallback, to choose the first load.
     */
    private val messageId: String by lazy {
        requireArguments().getString("message_id") ?: ""
    }
    /**
     * False when the key is absent, and newInstance writes it only when push is true.
     */
    private val push: Boolean by lazy {
        requireArguments().getBoolean("push")
    }
    /**
     * Read only in onViewCreated behind the push check, so the lazy getter never runs for a screen
     * opened without a push.
     */
    private val pushType: String by lazy {
        requireArguments().getString("push_type") ?: orDefault("pushType must not be null with push == true", "")
    }
    /**
     * An empty title means comment-thread mode; any other title gives the chat toolbar, a hidden
     * oldest chip, CHAT analytics and CHAT reactions.
     */
    private val threadTitle: String by lazy {
        requireArguments().getString("thread_title") ?: ""
    }
    /**
     * Set in onAttach; null when the host activity does not implement ChildListCallback.
     */
    private var listener: ChildListCallback? = null

    private val sessionTracker: UserAuthorizedPresenter by inject { parametersOf(this) }

    private val reactionsPresenter: ReactionView by inject { parametersOf(this) }

    private val complaintsPresenter: ComplaintPresenter by inject { parametersOf(this) }

    /**
     * The parameters are evaluated on first access, fixing objectType, newsId and the current user
     * of that moment into the presenter. That first access usually comes from onViewCreated, which
     * runs before onResume asks for the user.
     */
    private val commentsPresenter: CommentPresenter by inject {
        parametersOf(this, objectType, newsId, currentUser)
    }

    private val adsPresenter: BanPresenter by inject { parametersOf(this) }
    /**
     * Builds the intents for the user profile and ban selection screens opened from the adapter.
     */
    private val navigator: LoginRouter by inject()

    /**
     * Chooses what the send button does. showEdit sets EDIT and switchToWrite sets it back to
     * WRITE.
     */
    private var editMode: EditorMode = EditorMode.WRITE

    /**
     * Built on first use with requireContext, so it must first be touched while attached; onStart
     * binds it and onStop unbinds it.
     */
    private val browser by lazy {
        BrowserLauncher(requireContext()).apply {
            setToolbarColor(
                ContextCompat.getColor(requireContext(), BaseR.color.i)
            )
        }
    }

    /**
     * Binds the edit banner. Its close callback returns the input to write mode without marking
     * any comment as edited.
     */
    private val editPanel by lazy { PopupItemBinder({ switchToWrite() }) }

    /**
     * Error panel inside the list container; its retry button runs refreshData.
     */
    private val stateView by lazy {
        ErrorStateView(viewBinding.containerError.root, ::refreshData) { text ->
            logEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(text))
        }
    }

    /**
     * Supplies smoothScrollToCenter for scrollToPosition. The RecyclerView takes it in
     * setupRecyclerView.
     */
    private val layoutManager by lazy { CenterLayoutManager(context, RecyclerView.VERTICAL, false) }

    // Seconds spent on the screen, reported when it is paused
    private var timerSeconds = 0
    /**
     * Each run adds one second and reposts itself. restartTimer runs it at once, so the count is 1
     * right after resume; 3.5 s on screen gives ticks at 0, 1, 2 and 3 s and reports 4.
     */
    private var timerRunnable = Runnable { tick() }
    /**
     * Bound to the main looper, so ticks run on the same thread as the lifecycle callbacks that
     * read and reset timerSeconds.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getKoinModules(): List<Module> = listOf(
        userModule,
        reactionModule,
        reactionDataModule
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null for a host without ChildListCallback, which turns the
        // reply callbacks into no-ops.
        listener = context as? ChildListCallback
    }

    companion object {
        /**
         * A null messageId leaves its key out, so onViewCreated loads the best-sorted list instead
         * of loading around a message. push and pushType are written only when push is true.
         * threadTitle is always written, and a null title reads back as empty, giving comment
         * mode.
         */
        fun newInstance(
            objectType: ObjectType,
            newsId: String,
            messageId: String?,
            push: Boolean,
            pushType: String?,
            threadTitle: String?
        ) =
            CommentThreadFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("object_type", objectType)
                    putString("news_id", newsId)
                    messageId?.let {
                        putString("message_id", it)
                    }
                    if (push) {
                        putBoolean("push", push)
                        putString("push_type", pushType)
                    }
                    putString("thread_title", threadTitle)
                }
            }
    }

    /**
     * The layout manager outlives the view (back from the replies), so the old list lets it go here
     * for the next view to take it.
     */
    override fun onDestroyView() {
        viewBinding.rvComment.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Presenters live as long as the fragment rather than the view, so they are disposed here.
        // A presenter never used before is created by the lazy inject just to be disposed.
        commentsPresenter.dispose()
        complaintsPresenter.dispose()
        reactionsPresenter.dispose()
        sessionTracker.dispose()
        super.onDestroy()
    }

    override fun onEditCommentError(isError: Boolean, throwable: Throwable?) {
        // Nothing happens unless isError. The attempt is logged with the described error, and the
        // throwable is shown only when present.
        if (isError) {
            logEvent(AnalyticsEvent.MESSAGE_TRY.buildEventPair("edit", requireContext().describeError(throwable)))
            throwable?.let {
                showError(it)
            }
        }
    }

    private fun copyComment(model: Comment) {
        // Logs the copy, puts the comment text on the clipboard and confirms with a snackbar.
        logEvent(AnalyticsEvent.MESSAGE_COPY.buildEventWith(model.id))
        requireContext().copyToClipboard(model.text)
        showSnackbar(BaseR.string.u, BaseR.drawable.e)
    }

    private fun deleteComment(model: Comment) {
        // The confirm block uses the comment's own object type and ids, not the screen's.
        getAnalytics().showDeleteDialog(requireContext(), model.objectType, model.id) {
            commentsPresenter.loadComment(model.objectType, model.newsId, model.id)
        }
    }

    private fun confirmDeleteMessage(objectType: ObjectType, newsId: String, commentId: String) {
        // Same dialog as deleteComment, but built from stored ids so the retry snackbar in
        // onDeleteCommentError can reopen it.
        getAnalytics().showDeleteDialog(requireContext(), objectType, commentId) {
            commentsPresenter.loadComment(objectType, newsId, commentId)
        }
    }

    private fun addComments(comments: List<Any>, new: Boolean) {
        // With new true the list is replaced; otherwise a copy of the current items is extended.
        // For example, current [a, b] and comments [c] give [a, b, c] with new false and [c] with
        // new true.
        val _comments = if (new) ArrayList<Any>() else currentComments()
        _comments.addAll(comments)
        adapter.items = _comments
    }

    /**
     * Returns a copy, or an empty list when the adapter has no items, so callers can mutate it
     * without touching the adapter's list.
     */
    private fun currentComments(): MutableList<Any> = adapter.items?.toMutableList() ?: mutableListOf()

    override fun setRefreshing(isRefreshing: Boolean) {
        viewBinding.apply {
            // While sending, the progress view stands in for the send icon and the input is
            // locked. INVISIBLE keeps the icon's space so the bar does not shift.
            progressCreate.isVisible = isRefreshing
            imgSend.visibility = if (isRefreshing) View.INVISIBLE else View.VISIBLE
            editComment.isEnabled = !isRefreshing
        }
    }

    override fun showMessageRes(isError: Boolean, messageRes: Int) {
        showMessage(isError, getString(messageRes))
    }

    override fun showMessage(isError: Boolean, message: String?) {
        // Null messages are ignored, and nothing shows once the fragment is detached and context
        // is null.
        if (message != null) {
            context?.let {
                makeToast(it, message, 0).show()
            }
        }
    }

    override fun onUser(user: UserAuthorizedModel?) {
        currentUser = user
        with(viewBinding) {
            // Falls back to a default drawable when the user or their avatar image is missing.
            imgAvatar.loadImage(
                user?.avatar,
                user?.avatarImage ?: BaseR.drawable.i
            )
        }
        // Only a user with a ban object locks the input through showBan and marks the ban
        // presenter ready.
        user?.banned?.let {
            showBan(it)
            with(adsPresenter) {
                setReady(true)
            }
        }
    }

    fun showBan(ban: UserBan) {
        // Only PERMANENT and TEMPORARY change the bar. TEMPORARY also puts the end time into the
        // title, read from ban.value.until as a long and passed through formatTime.
        if (ban.type == BanType.PERMANENT || ban.type == BanType.TEMPORARY) {
            if (ban.type == BanType.TEMPORARY) {
                viewBinding.titleText.text = getString(
                    R.string.j,
                    ban.value
                        ?.until
                        ?.toLong()
                        ?.formatTime()
                )
            }
            with(viewBinding.layoutComment) {
                // Every child of the comment bar except the title text is hidden, leaving the ban
                // notice alone in place of the input.
                children.forEach { view ->
                    view.visibility = if (view.id == viewBinding.titleText.id) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun showEdit(model: Comment) {
        // The mode is set first, so from now on a tap on send goes to loadReplies with the edited
        // text. The presenter gets the comment's id and text before the input is filled.
        editMode = EditorMode.EDIT
        commentsPresenter.openImage(model.id)
        commentsPresenter.trackEvent(model.text)
        viewBinding.run {
            prepareEdit(model, ltEdit.root, editComment, imgSend)
        }
    }

    private fun prepareEdit(model: Comment, container: View, input: EditText, action: ImageView) {
        // Binds the banner to this comment before it is made visible.
        editPanel.bind(container, model, true)
        with(container) {
            visibility = View.VISIBLE
        }
        with(input) {
            setText(model.text)
            showKeyboard()
            // Puts the cursor after the inserted text, so editing continues at the end.
            setSelection(length())
        }
        action.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.imgSend.context,
                BaseR.drawable.C
            )
        )
    }

    /**
     * Called with the edited model after a successful edit, so the adapter marks it, or with no
     * model when the banner is closed. The empty strings clear the id and text that showEdit gave
     * the presenter.
     */
    private fun switchToWrite(model: CommentModel? = null) {
        editMode = EditorMode.WRITE
        commentsPresenter.openImage("")
        commentsPresenter.trackEvent("")
        model?.let {
            adapter.markEdited(it)
        }
        viewBinding.run {
            hideEdit(ltEdit.root, editComment, imgSend)
        }
    }

    private fun hideEdit(container: View, input: EditText, action: ImageView) {
        with(container) {
            visibility = View.GONE
        }
        with(input) {
            text.clear()
        }
        // Hiding the keyboard needs the activity, so this throws if the fragment is detached.
        requireActivity().hideKeyboard()
        action.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.imgSend.context,
                BaseR.drawable.D
            )
        )
    }


    override fun showComments(comments: List<Any>) {
        // The first page replaces whatever the list held.
        addComments(comments, true)
    }

    override fun showMoreComments(comments: List<Any>) {
        // Replaces the list like showComments, then centres the target message at the index
        // returned by indexOfComment.
        addComments(comments, true)
        adapter.indexOfComment(messageId).also {
            scrollToPosition(it)
        }
    }

    override fun onCommentEdited(model: CommentModel) {
        logEvent(AnalyticsEvent.MESSAGE_EDIT.buildEventWith(model.id))
        with(viewBinding) {
            editComment.text.clear()
        }
        // Passing the model makes the adapter mark it edited, then the banner closes and the mode
        // returns to WRITE.
        switchToWrite(model)
    }

    // Puts the new comment at the first visible comment position
    private fun insertComment(comment: CommentModel?) {
        // A null model leaves the list untouched.
        if (comment == null) return
        val index = viewBinding.rvComment.run {
            val manager = layoutManager
            val listAdapter = adapter
            // Searches only the visible range for the first CommentModel, so header or progress
            // rows at the top are skipped. For example, visible 2..6 with 2 and 3 not comments and
            // 4 a comment gives index 4. No layout (position -1), no visible comment, or another
            // manager or adapter type gives 0.
            if (manager is LinearLayoutManager && listAdapter is DelegationAdapter<*>) {
                val min = manager.findFirstVisibleItemPosition()
                val max = manager.findLastVisibleItemPosition()
                val list = listAdapter.items?.toList().orEmpty()
                (min..max).takeWhile { it != -1 }.firstOrNull { i -> list[i] is CommentModel } ?: 0
            } else {
                0
            }
        }
        // A null item list falls back to an empty list without the comment.
        adapter.items = adapter.items?.toMutableList()?.apply {
            add(index, comment)
        } ?: mutableListOf()
        // Scrolls after the insert so the new comment is centred.
        scrollToPosition(index)
    }

    override fun onCommentDeleted(model: CommentModel) {
        // Logs, clears the input and shows a toast, then puts the returned model in the list at
        // the first visible comment slot.
        logEvent(AnalyticsEvent.MESSAGE.buildEventWith("simple"))
        with(viewBinding) {
            editComment.text.clear()
        }
        context?.let {
            makeToastWithResId(it, R.string.c, 0).show()
        }
        insertComment(model)
    }

    override fun showDeletedComment(model: CommentModel) {
        showSnackbar(R.string.e, BaseR.drawable.e)
        // The old row is swapped for a placeholder carrying only the id, so it keeps its position;
        // an id the adapter cannot find changes nothing.
        adapter.findComment(model.id)?.let { oldComment ->
            adapter.replaceItem(DeletedCommentModel(model.id), oldComment)
        }
    }

    private fun setupToolbar() {
        viewBinding.toolbar.run {
            // Comment mode uses the string resource; chat mode shows the thread title.
            title = if (threadTitle.isEmpty()) getString(R.string.i) else threadTitle
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presence of the key, not its value, chooses the first load: around the target
        // message, or the best-first list.
        val hasMessage = requireArguments().containsKey("message_id")
        setupToolbar()
        setupChips(hasMessage)
        setupRefresh()
        setupRecyclerView()
        setupInput()
        // pushType is read only here, behind the push flag.
        if (push) logEvent(AnalyticsEvent.PUSH_OPEN.buildEventPair(pushType, messageId))
        if (hasMessage) {
            loadCommentsAt(messageId)
        } else {
            loadSorted(CommentSort.BEST)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so screen tracking and the timer restart each time and the user
        // reloads, letting onUser check the ban again.
        trackScreen()
        restartTimer()
        sessionTracker.loadCurrentUser()
    }

    override fun onPause() {
        super.onPause()
        // The timer stops before the report, so the count cannot grow after it is read; a zero
        // count is never sent.
        stopTimer()
        reportTimeSpent()
    }

    override fun getAnalyticsParams(): Map<String, Any> =
        if (threadTitle.isEmpty()) buildCommentsParams() else buildChatParams()

    fun logEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams())
    }

    private fun buildCommentsParams(): Map<String, Any> {
        // Maps the checked chip to a sort label; an unchecked group, whose id is -1, goes through
        // orDefault with an empty fallback.
        val sort = when (viewBinding.chipGroup.checkedChipId) {
            R.id.i -> "top"
            R.id.k -> "newest"
            R.id.l -> "oldest"
            else -> orDefault("Chip not checked or invalid checked id", "")
        }
        return ScreenParam.COMMENTS.buildPairParams(sort, newsId)
    }

    private fun buildChatParams(): Map<String, Any> {
        // There is no oldest label here, because setupChips hides that chip in chat mode.
        val sort = when (viewBinding.chipGroup.checkedChipId) {
            R.id.i -> "top"
            R.id.k -> "newest"
            else -> orDefault("Chip not checked or invalid checked id", "")
        }
        return ScreenParam.CHAT.buildPairParams(sort, newsId)
    }

    private fun setupChips(hasMessage: Boolean) {
        // The newest chip is checked before the listener below is attached, so this selection
        // triggers no loadSorted; onViewCreated loads around the message instead.
        if (hasMessage) viewBinding.chipGroup.check(R.id.k)
        // The oldest sort exists only in comment mode.
        viewBinding.chipOldest.visibility = if (threadTitle.isEmpty()) View.VISIBLE else View.GONE
        // trackScreen runs inside the listener, after the check has changed, so getAnalyticsParams()
        // already reports the new sort.
        viewBinding.chipGroup.setOnCheckedChangeListener { _, id ->
            trackScreen()
            // Any other id, including -1 when the group is cleared, loads nothing.
            when (id) {
                R.id.i -> loadSorted(CommentSort.BEST)
                R.id.k -> loadSorted(CommentSort.NEWEST)
                R.id.l -> loadSorted(CommentSort.OLDEST)
            }
        }
    }

    private fun loadSorted(sort: CommentSort) {
        // The list is emptied before the presenter gets the new order, so rows of the old order
        // never mix with the new.
        clearAdapter()
        commentsPresenter.setSortOrder(sort)
    }

    private fun setupRefresh() {
        viewBinding.swipeRefresh.run {
            setColorSchemeResources(BaseR.color.i)
            setOnRefreshListener {
                // The pull is logged before the list is cleared and reloaded.
                logEvent(AnalyticsEvent.PTR.buildEvent())
                refreshData()
            }
        }
    }

    private fun refreshData() {
        // Also the retry action of the error panel.
        clearAdapter()
        commentsPresenter.refresh()
    }

    private fun setupRecyclerView() {
        viewBinding.rvComment.run {
            // The fragment-level manager and adapter are reattached to each new RecyclerView,
            // which is how items survive view recreation.
            layoutManager = this@CommentThreadFragment.layoutManager
            adapter = this@CommentThreadFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun clearAdapter() { adapter.items = mutableListOf() }

    private fun setupInput() {
        viewBinding.apply {
            // Send starts disabled and is enabled only while the input holds at least one
            // character, whitespace included; trimmedText is what gets sent.
            imgSend.isEnabled = false
            imgSend.setOnClickListener {
                when (editMode) {
                    // WRITE sends a new comment through loadComments, and EDIT sends the edited
                    // text through loadReplies.
                    EditorMode.WRITE -> commentsPresenter.loadComments(objectType, newsId, editComment.trimmedText())
                    EditorMode.EDIT -> commentsPresenter.loadReplies(objectType, newsId, editComment.trimmedText())
                    else -> {}
                }
            }
            editComment.addTextChangedListener(TextWatcherAdapter().apply {
                setOnTextChangedListener { _, _, _, _ ->
                    imgSend.isEnabled = editComment.length() > 0
                }
            })
        }
    }

    private fun loadCommentsAt(commentId: String) {
        // Asks the presenter for the page around this comment id.
        commentsPresenter.sendQuestion(commentId)
    }

    private fun loadNextData(comment: CommentModel) {
        // The last comment's createdAt and likesCount go to the presenter as the position of the
        // next page.
        commentsPresenter.onCommentsPageChanged(comment.createdAt, comment.likesCount)
    }

    private fun loadPreviousData(comment: CommentModel) {
        // An earlier page is requested only during an active scroll and only under the newest
        // sort.
        if (viewBinding.rvComment.scrollState != RecyclerView.SCROLL_STATE_IDLE &&
            viewBinding.chipGroup.checkedChipId == R.id.k
        ) {
            commentsPresenter.scrollToComment(comment.createdAt)
        }
    }

    override fun showError(isNextPage: Boolean, throwable: Throwable?) {
        // A panel appears only when isNextPage is set and the list is empty. The throwable then
        // passes through handleThrowable twice: the first pass shows the network panel and the
        // second the server error panel, and unknown errors show neither. A false isNextPage hides
        // the panel.
        if (isNextPage) {
            if (currentComments().isEmpty()) {
                if (throwable != null) {
                    throwable.handleThrowable(object : ThrowableCallback {
                        override fun onNetworkError() {
                            stateView.showNetworkError()
                        }

                        override fun onServerError() {
                            throwable.message
                        }

                        override fun onUnknownError() {}
                    })
                }
                if (throwable != null) {
                    throwable.handleThrowable(object : ThrowableCallback {
                        override fun onServerError() {
                            throwable.message
                            stateView.showError(throwable)
                        }

                        override fun onUnknownError() {}

                        override fun onNetworkError() {}
                    })
                }
            }
        } else {
            stateView.hide()
        }
    }

    private fun showError(throwable: Throwable) {
        // The handlers log server errors with their argument and network errors as a plain event,
        // and the last one sends the user to sign-in.
        requireActivity().showThrowableError(
            throwable,
            {
                logEvent(AnalyticsEvent.ERROR_SERVER.buildEventWith(it))
            },
            {
                logEvent(AnalyticsEvent.ERROR_NETWORK.buildEvent())
            },
            ::showLoginRequired
        )
    }

    override fun showProgress(isLoading: Boolean, direction: ScrollDirection) {
        viewBinding.run {
            // During a pull-to-refresh the swipe spinner is already showing, so nothing more is
            // added. Otherwise an empty list gets the full-screen progress and a non-empty one
            // gets a progress row in the given direction. Stopping clears all three indicators.
            if (isLoading) {
                if (!swipeRefresh.isRefreshing) {
                    if (currentComments().isEmpty()) {
                        progress.root.isVisible = true
                    } else {
                        adapter.updateProgressItem(true, direction)
                    }
                }
            } else {
                progress.root.isVisible = false
                swipeRefresh.isRefreshing = false
                adapter.updateProgressItem(false, direction)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unbind in onStop, so the browser launcher is bound only while the
        // fragment is started.
        browser.bind()
    }

    override fun onStop() {
        browser.unbind()
        super.onStop()
    }

    private fun openComplaint(type: ComplaintType, newsId: String, commentId: String) {
        // Without authorisation no dialog opens and the user is sent to sign-in.
        if (!isAuthorized(mainPreferences)) {
            showLoginRequired()
        } else {
            getAnalytics().showComplaintDialog(requireContext(), type, commentId) {
                // The reason chosen in the dialog goes to the presenter as text.
                complaintsPresenter.sendComplaint(type, newsId, commentId, it.toReasonText())
            }
        }
    }

    override fun submitComplaint(
        type: ComplaintType,
        objectId: String,
        complaintId: String,
        reason: String
    ) {
        // The snackbar's action resends the same complaint with the same reason.
        showSnackbar(
            BaseR.string.r,
            drawableId = BaseR.drawable.B,
            actionId = BaseR.string.a
        ) {
            complaintsPresenter.sendComplaint(type, objectId, complaintId, reason)
        }
    }

    override fun showComplaintSent() {
        showSnackbar(ComplaintR.string.e, BaseR.drawable.e)
    }

    private fun showLoginRequired() {
        // The keyboard is hidden before the sign-in flow starts from the root layout.
        requireActivity().hideKeyboard()
        startAuthFromFragment(viewBinding.ltRoot, true)
    }

    private fun scrollToPosition(position: Int) {
        // post waits for the RecyclerView to lay out the items just assigned, so the position
        // refers to the new list.
        viewBinding.rvComment.post {
            layoutManager.smoothScrollToCenter(viewBinding.rvComment, position) {}
        }
    }

    override fun onReactionSent(
        typeAction: ModerationAction,
        react: ReactModel,
        userReaction: UserReaction,
        type: ObjectType,
        level: Int
    ) {
        // The adapter applies the returned reaction and count to the row with react.objectID, and
        // the event is then logged.
        this.adapter.updateReactionWithCount(userReaction, react.objectID, level)
        logEvent(buildReactionEvent(typeAction, react, "comment"))
    }

    override fun onServerError(exception: ServerErrorException) {
        // AlreadyExists gets its own snackbar; every other server error goes to BaseFragment's
        // handling.
        if (exception is AlreadyExistsErrorException) {
            viewBinding.ltRoot.showSnackbarSimple(BaseR.string.f, BaseR.drawable.B)
        } else {
            super.onServerError(exception)
        }
    }

    override fun onReactionError(
        messageId: String,
        userReaction: UserReaction,
        throwable: Throwable?,
        type: ObjectType
    ) {
        getAnalytics().sendCommentReactionError(userReaction, requireContext(), throwable)
        // The adapter's reaction for messageId is reverted first, then the error is shown with the
        // same handlers as showError.
        adapter.revertReaction(userReaction, messageId)
        requireActivity().showThrowableError(
            throwable,
            {
                logEvent(AnalyticsEvent.ERROR_SERVER.buildEventWith(it))
            },
            {
                logEvent(AnalyticsEvent.ERROR_NETWORK.buildEvent())
            },
            ::showLoginRequired
        )
    }

    override fun onDeleteCommentError(
        isError: Boolean,
        objectType: ObjectType,
        newsId: String,
        commentId: String,
        throwable: Throwable?
    ) {
        if (isError) {
            // After the error is shown, a retry snackbar reopens the delete dialog with the same
            // ids.
            logEvent(AnalyticsEvent.MESSAGE_TRY.buildEventPair("delete", requireContext().describeError(throwable)))
            throwable?.let {
                showError(it)
            }
            showSnackbar(
                BaseR.string.r,
                drawableId = BaseR.drawable.B,
                actionId = BaseR.string.a
            ) {
                confirmDeleteMessage(objectType, newsId, commentId)
            }
        }
    }

    override fun showSendError(
        isError: Boolean,
        throwable: Throwable?,
        str: String?,
        isEditMode: Boolean
    ) {
        if (isError) {
            // isEditMode picks the reply label for the attempt event instead of simple.
            logEvent(
                AnalyticsEvent.MESSAGE_TRY.buildEventPair(
                    if (isEditMode) "reply" else "simple",
                    requireContext().describeError(throwable)
                )
            )
            requireActivity().showThrowableError(
                throwable,
                {
                    logEvent(AnalyticsEvent.ERROR_SERVER.buildEventWith(it))
                    // Both retry snackbars resend str through loadComments as a new comment; a
                    // null str leaves the action doing nothing.
                    showRetry(str, BaseR.string.r)
                },
                {
                    logEvent(AnalyticsEvent.ERROR_NETWORK.buildEvent())
                    showRetry(str, BaseR.string.g)
                },
                ::showLoginRequired
            )
        }
    }

    private fun restartTimer() {
        // Resets the count, then runs the tick at once, which also schedules the next one.
        timerSeconds = 0
        timerRunnable.run()
    }

    private fun stopTimer() {
        // Removes the pending tick, so no more seconds are counted until the next resume.
        handler.removeCallbacks(timerRunnable)
    }

    private fun reportTimeSpent() {
        // The count is not reset here; restartTimer zeroes it on the next resume.
        if (timerSeconds > 0) {
            logEvent(AnalyticsEvent.TIME_END.buildEventWith(timerSeconds))
        }
    }

    private fun tick() {
        timerSeconds += 1
        // Reposts the same runnable every 1000 ms until stopTimer removes it.
        handler.postDelayed(timerRunnable, 1000L)
    }

    private fun showRetry(tag: String?, id: Int) {
        showSnackbar(
            id,
            BaseR.drawable.B,
            actionId = BaseR.string.a
        ) {
            if (tag != null) {
                commentsPresenter.loadComments(objectType, newsId, tag)
            }
        }
    }

    /**
     * Every snackbar goes to the root layout; the action is used only when actionId is given.
     */
    private fun showSnackbar(
        snackbarMessageId: Int,
        drawableId: Int,
        actionId: Int? = null,
        action: () -> Unit = {}
    ) = viewBinding.ltRoot.showSnackbarAction(snackbarMessageId, drawableId, actionId, action)

    /**
     * The complaint is sent without a progress indicator of its own.
     */
    override fun showProgress() {}

    /**
     * A ban reaches this screen through [onUser], which locks the input.
     */
    override fun setBanned(banned: Boolean) {}
}
