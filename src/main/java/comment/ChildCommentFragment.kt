/*
 * Shows the replies under one comment thread and lets the user write, edit, delete, copy, react to
 * and complain about them, while reporting actions and time on screen to analytics. The bundle
 * built by newInstance is read lazily into fields that feed the injected presenters. onViewCreated
 * wires the toolbar, pull-to-refresh, list and input field, then requests either the whole thread
 * or a slice around one message. The presenters answer through the view callbacks, which rewrite
 * the adapter's item list, switch the input panel between write and edit mode, and show snackbars
 * or toasts. A one-second timer runs from onResume to onPause.
 */
package comment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as BaseDelegationAdapter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.analytics2.describeError
import auth2.isAuthorized
import auth2.startAuthFromFragment
import app.moderation.BanPresenter
import app.moderation.BanView
import app.activity.BaseFragment
import app.activity.LoginRouter
import comments.showDeleteDialog
import comment.list.CommentListAdapter
import app.comment2.CommentPresenter
import app.comment2.CommentView
import app.comments2.ScrollDirection
import app.complaint.ComplaintPresenter
import app.complaint.ComplaintType
import app.complaint.ComplaintView
import errorhandling.showThrowableError as handleThrowable
import errorhandling.isNetworkError
import errorhandling.makeToast
import errorhandling.makeToastWithResId
import app.device.TextWatcherAdapter
import browser.LinkOpener as LoaderHelper
import moderation2.BanType
import moderation2.isNewsModerator
import moderation2.isCommentModerator
import moderation2.isSameUser
import by.kirich1409.viewbindingdelegate.viewBinding
import complaint.showComplaintDialog
import editor.EditorMode
import etalon.sports.ru.api.error.AlreadyExistsErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.base.R
import etalon.sports.ru.comment.R as CommentR
import etalon.sports.ru.comment.databinding.FragmentCommentChildListBinding
import etalon.sports.ru.comment.model.BaseCommentModel
import comment.model.Comment
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.comment.model.DeletedCommentModel
import etalon.sports.ru.complaint.R as ComplaintR
import etalon.sports.ru.extension.copyToClipboard
import etalon.sports.ru.extension.hideKeyboard
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.logAndReturn
import etalon.sports.ru.extension.toReasonText as normalized
import etalon.sports.ru.extension.setInputBlocked
import etalon.sports.ru.extension.showKeyboard
import etalon.sports.ru.extension.showSnackbar
import etalon.sports.ru.extension.formatDate as toDateText
import etalon.sports.ru.extension.trimmedText
import etalon.sports.ru.other.CenterLayoutManager
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserBan
import etalon.tribuna.com.enums.ObjectType
import feedback.ErrorStateView
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import moderation.ModerationAction as ReactionAction
import reaction.analytics.buildReactionEvent
import reaction.analytics.sendCommentReactionError
import app.reaction.ReactModel as ReactionModel
import reactionmodules.reactionRepositoryModule as reactionDataModule
import reactionmodules.reactionPresenterModule as reactionPresentationModule
import reaction.UserReaction
import app.auth2.ReactionPresenter
import reaction.ReactionListener
import user.authorized.presenter.userAuthorizedModule as userPresentationModule
import user.authorized.presenter.UserAuthorizedPresenter
import user.authorized.presenter.UserAuthorizedView

class ChildCommentFragment : BaseFragment(), CommentView, UserAuthorizedView,
    ReactionListener, ComplaintView, BanView {

    /**
     * Stays null until onUser delivers the current user. The adapter's moderator and same-user
     * lambdas read this field on every call, so they see the latest value.
     */
    private var user: UserAuthorizedModel? = null
    /**
     * Counts timer ticks since the last onResume. startRefreshTimer resets it to zero, and onPause
     * reports it only when it is above zero.
     */
    private var elapsedSeconds = 0

    /**
     * Binds to the fragment's root view through requireView, so it is usable only while the view
     * exists, from onViewCreated until the view is destroyed.
     */
    private val viewBinding by viewBinding { FragmentCommentChildListBinding.bind(it.requireView()) }

    /**
     * Lambdas are matched to the adapter's constructor slots by position, so reordering them
     * changes which action a tap triggers. The reply lambda closes the panel before opening the
     * keyboard. The child-comment lambda binds the panel to the tapped reply first.
     */
    private val commentsAdapter by lazy {
        // loadNextData is the pagination hook. The lambda right after it does nothing.
        CommentListAdapter(::loadNextData, {},
            {
                closeReply()
                viewBinding.editComment.showKeyboard()
            },
            { childComment: ChildCommentModel ->
                showEditPanelForComment(childComment)
                viewBinding.editComment.showKeyboard()
            },
            { type: ComplaintType, newsId: String, commentId: String ->
                checkLoginAndSendComplaint(type, newsId, commentId)
            },
            { typeAction: ReactionAction, type: ObjectType, objectId: String, userReaction: UserReaction, position: Int ->
                submitReaction(typeAction, type, objectId, userReaction, position)
            },
            { sendEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) },
            { startActivity(router.userIntent(it)) },
            { isCommentModerator(user) },
            { startActivity(router.banSelectIntent(it)) },
            ::showEdit, ::deleteComment, ::copyComment,
            { sendEvent(AnalyticsEvent.MESSAGE_OPEN_POPUP.buildEventWith(it)) },
            { sendEvent(AnalyticsEvent.MESSAGE_CANCEL_POPUP.buildEventWith(it)) },
            { isSameUser(user, it) }, { isNewsModerator(user) },
            loaderHelper::open)
    }
    /**
     * A missing type is logged and replaced by UNKNOWN, so the screen still opens instead of
     * crashing.
     */
    private val objectTypeArg: ObjectType by lazy { requireArguments().getParcelable<ObjectType>(ARG_OBJECT_TYPE) ?: logAndReturn("objectType must not be null", ObjectType.UNKNOWN) }
    /**
     * A missing id is logged and replaced by an empty string, which is then sent with every
     * presenter request.
     */
    private val newsId: String by lazy { requireArguments().getString(ARG_NEWS_ID) ?: logAndReturn("newsId must not be null", "") }
    private val threadCommentId: String by lazy { requireArguments().getString(ARG_THREAD_COMMENT_ID) ?: logAndReturn("threadCommentId must not be null", "") }
    /**
     * Present only when newInstance received a non-null messageId. Otherwise it is empty and
     * appears that way in the push event.
     */
    private val messageId: String by lazy { requireArguments().getString(ARG_MESSAGE_ID) ?: "" }
    private val push: Boolean by lazy { requireArguments().getBoolean(ARG_PUSH) }
    /**
     * Read only when push is true. newInstance may still store a null type, which is logged here
     * and becomes an empty string.
     */
    private val pushType: String by lazy { requireArguments().getString(ARG_PUSH_TYPE) ?: logAndReturn("pushType must not be null with push == true", "") }
    /**
     * A null title stored by newInstance reads as empty. Empty picks the comment-replies analytics
     * and the COMMENT reaction type, and any other value picks the chat ones.
     */
    private val threadTitle: String by lazy { requireArguments().getString(ARG_THREAD_TITLE) ?: "" }

    /**
     * The presenter is built at its first use, in onViewCreated, which comes before onResume
     * requests the user. The user passed here is the field's value at that moment, and later
     * assignments do not replace it.
     */
    private val commentPresenter: CommentPresenter by inject { parametersOf(this, objectTypeArg, newsId, user) }
    private val userAuthorizedPresenter: UserAuthorizedPresenter by inject { parametersOf(this) }
    private val reactionPresenter: ReactionPresenter by inject { parametersOf(this) }
    private val complaintPresenter: ComplaintPresenter by inject { parametersOf(this) }
    /**
     * onUser marks this handler ready once the current user turns out to be banned.
     */
    private val userBanHandler: BanPresenter by inject { parametersOf(this) }
    private val router: LoginRouter by inject()

    /**
     * Starts in WRITE. showEdit switches it to EDIT and resetEditPanel switches it back, and
     * onSendClicked branches on it.
     */
    private var inputMode: EditorMode = EditorMode.WRITE

    /**
     * Used for smoothScrollToCenter, so scrolled-to items land in the middle of the list rather
     * than at an edge.
     */
    private val centerLayoutManager by lazy { CenterLayoutManager(context, RecyclerView.VERTICAL, false) }

    /**
     * Each run calls startTimer, which counts one second and posts this same runnable again. This
     * forms a loop that only removeCallbacks ends.
     */
    private val scrollRunnable = Runnable { startTimer() }
    /**
     * Bound to the main looper, so the counter is only touched on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The retry action reloads the first page through loadData.
     */
    private val errorHandler by lazy {
        ErrorStateView(viewBinding.ltError.root, ::loadData) { sendEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) }
    }
    private val replyPanelHelper by lazy { PopupItemBinder(::closeReply) }
    /**
     * Unlike the reply binder, this one also passes a scroll callback that centres the list on a
     * message id.
     */
    private val editPanelHelper by lazy { PopupItemBinder(::closeReply, ::smoothScrollToItem) }
    /**
     * Bound in onStart and unbound in onStop.
     */
    private val loaderHelper by lazy { LoaderHelper(requireContext()).also { it.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.i)) } }

    /**
     * Returns a copy, so callers can change it without touching the adapter's own list. It is
     * empty when the adapter has no items yet.
     */
    private fun getItemsList(): MutableList<Any> {
        return commentsAdapter.items?.toMutableList() ?: mutableListOf()
    }

    private fun setupRecyclerView() {
        // Change animations are turned off so in-place row updates, such as reaction counts,
        // redraw without an animation. The cast throws if the item animator is not a
        // SimpleItemAnimator.
        viewBinding.rvComment.apply {
            layoutManager = centerLayoutManager
            adapter = commentsAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun setupSwipeRefresh() {
        viewBinding.swipeRefresh.apply {
            setColorSchemeResources(R.color.i)
            setOnRefreshListener { onRefresh() }
        }
    }

    /**
     * Logs the pull-to-refresh event, then reloads from the first page, which replaces the whole
     * list.
     */
    private fun onRefresh() {
        sendEvent(AnalyticsEvent.PTR.buildEvent())
        loadData()
    }

    private fun setupEditField() {
        viewBinding.apply {
            // Send starts disabled, and the watcher enables it whenever the field has at least one
            // character. Whitespace alone counts, even though the sent text is trimmed.
            imgSend.isEnabled = false
            imgSend.setOnClickListener { onSendClicked(this, it) }
            editComment.addTextChangedListener(TextWatcherAdapter().apply {
                setOnTextChangedListener { _, _, _, _ -> imgSend.isEnabled = editComment.length() > 0 }
            })
        }
    }

    /**
     * The target call depends on inputMode, which showEdit and resetEditPanel set. Both branches
     * pass the trimmed field text.
     */
    private fun onSendClicked(binding: FragmentCommentChildListBinding, view: View) {
        when (inputMode) {
            EditorMode.WRITE -> {
                commentPresenter.deleteComment(objectTypeArg, newsId, binding.editComment.trimmedText())
            }
            EditorMode.EDIT -> {
                commentPresenter.loadReplies(objectTypeArg, newsId, binding.editComment.trimmedText())
            }
        }
    }

    private fun setupToolbar() {
        viewBinding.apply {
            toolbar.setNavigationOnClickListener { onBackClicked(it) }
        }
    }

    /**
     * Hides the keyboard before going back so it does not stay open over the previous screen.
     */
    private fun onBackClicked(view: View) {
        requireActivity().hideKeyboard()
        requireActivity().onBackPressed()
    }

    /**
     * Requests the first page of the thread. The result arrives in showChildComments and replaces
     * the list. Refresh, error retry and onViewCreated all use it.
     */
    private fun loadData() {
        commentPresenter.getChildCommentList(objectTypeArg, newsId, threadCommentId)
    }

    /**
     * Requests the part of the thread around messageId. The answer comes through
     * showChildCommentsFor, with isShowReply passed back unchanged.
     */
    private fun loadReplies(messageId: String, isShowReply: Boolean) {
        commentPresenter
            .getMiddleChildCommentList(objectTypeArg, newsId, threadCommentId, messageId, isShowReply)
    }

    /**
     * The adapter supplies a page number, but only the thread ids go to the presenter. Results
     * come back in showPaginatedComments and are appended.
     */
    private fun loadNextData(page: Long) {
        commentPresenter.paginateNextChildCommentList(objectTypeArg, newsId, threadCommentId)
    }

    // Threads without a title are comment threads, titled ones are chat threads
    private fun submitReaction(typeAction: ReactionAction, type: ObjectType, objectId: String,
                               userReaction: UserReaction, position: Int) {
        val objectType =
            if (threadTitle.isEmpty()) ObjectType.COMMENT
            else ObjectType.CHAT
        // The row position goes to the presenter and returns in onReactionSent, so the adapter can
        // update that exact row.
        reactionPresenter.submitReaction(typeAction, objectType, objectId, userReaction, position)
    }

    /**
     * A guest is sent to login and sees no dialog. Otherwise the chosen reason is normalised with
     * toReasonText before the complaint is sent.
     */
    private fun checkLoginAndSendComplaint(type: ComplaintType, newsId: String, commentId: String) {
        if (!isAuthorized(mainPreferences)) {
            requireLogin()
        } else {
            getAnalytics().showComplaintDialog(requireContext(), type, commentId) {
                complaintPresenter.sendComplaint(type, newsId, commentId, it.normalized())
            }
        }
    }

    /**
     * The three handlers cover server errors (analytics), network errors (analytics) and
     * authorisation errors (login screen).
     */
    private fun showError(e: Throwable) {
        requireActivity().handleThrowable(e,
            { sendEvent(AnalyticsEvent.ERROR_SERVER.buildEventWith(it)) },
            { sendEvent(AnalyticsEvent.ERROR_NETWORK.buildEvent()) },
            { requireLogin() })
    }

    private fun requireLogin() {
        requireActivity().hideKeyboard()
        startAuthFromFragment(viewBinding.ltRoot, true)
    }

    /**
     * Runs the runnable right away instead of posting it, so the counter reaches 1 at once. For
     * example, leaving 3.5 seconds after resume counts ticks at 0, 1, 2 and 3, so 4 is reported.
     */
    private fun startRefreshTimer() {
        elapsedSeconds = 0
        scrollRunnable.run()
    }

    private fun stopRefreshTimer() {
        // Removing the pending runnable breaks the tick loop. onPause calls this before reporting,
        // so the count cannot change while being sent.
        handler.removeCallbacks(scrollRunnable)
    }

    private fun reportElapsedTime() {
        if (elapsedSeconds > 0) {
            sendEvent(AnalyticsEvent.TIME_END.buildEventWith(elapsedSeconds))
        }
    }

    // Counts the seconds spent on the screen
    private fun startTimer() {
        elapsedSeconds++
        handler.postDelayed(scrollRunnable, 1000)
    }

    /**
     * A first page replaces the list. Any other page is appended, so 20 shown items plus 10 new
     * ones give a list of 30.
     */
    private fun appendItems(comments: List<Any>, isFirstPage: Boolean) {
        val items = mutableListOf<Any>()
        if (!isFirstPage) items.addAll(getItemsList())
        items.addAll(comments)
        commentsAdapter.items = items
    }

    private fun copyComment(comment: Comment) {
        sendEvent(AnalyticsEvent.MESSAGE_COPY.buildEventWith(comment.id))
        // Copies the raw comment text, then confirms with a snackbar.
        requireContext().copyToClipboard(comment.text)
        showSnackbar(R.string.u, R.drawable.e)
    }

    private fun smoothScrollToItem(messageId: String) {
        // Posting waits until the list change has been laid out, so the index found by id matches
        // a row that exists.
        viewBinding.rvComment.post {
            centerLayoutManager.smoothScrollToCenter(viewBinding.rvComment, commentsAdapter.indexOfCommentById(messageId)) {}
        }
    }

    private fun scrollToPosition(position: Int) {
        viewBinding.rvComment.post {
            centerLayoutManager.smoothScrollToCenter(viewBinding.rvComment, position) {}
        }
    }

    /**
     * Closes any open panel first so only one panel is shown. It then marks the input as editing,
     * which onSendClicked reads.
     */
    private fun showEdit(comment: Comment) {
        closeReply()
        inputMode = EditorMode.EDIT
        commentPresenter.openImage(comment.id)
        commentPresenter.trackEvent(comment.text)
        showEditPanel(comment, viewBinding.ltEdit.root, viewBinding.editComment, viewBinding.imgSend)
    }

    private fun showEditPanelForComment(commentModel: Comment) {
        viewBinding.ltEdit.root.visibility = View.VISIBLE
        editPanelHelper.bind(
            viewBinding.ltEdit.root,
            commentModel, false)
        commentPresenter.openUserProfile(commentModel.id)
    }

    /**
     * Loads the comment text into the field, opens the keyboard and moves the cursor to the end
     * with setSelection. It then swaps the send icon, which hideEditPanel restores.
     */
    private fun showEditPanel(comment: Comment, editRoot: View, editText: EditText, imageView: ImageView) {
        replyPanelHelper.bind(editRoot, comment)
        editRoot.visibility = View.VISIBLE
        editText.apply {
            setText(comment.text)
            showKeyboard()
            setSelection(length())
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context,
                R.drawable.C))
        }
    }

    /**
     * The snackbar action does something only when the failed text is known. With null text the
     * button just dismisses.
     */
    private fun showSnackbarFor(text: String?, messageRes: Int) {
        showSnackbar(messageRes, R.drawable.B, R.string.a) {
            if (text != null) {
                commentPresenter.deleteComment(objectTypeArg, newsId, text)
            }
        }
    }

    private fun showSnackbar(@StringRes textRes: Int, @DrawableRes drawableRes: Int,
                             @StringRes buttonTextResId: Int? = null, action: () -> Unit = {}) {
        viewBinding.ltRoot.showSnackbar(textRes, drawableRes, buttonTextResId, action)
    }

    // Inserts the new reply at the first visible child comment, or right after the thread header
    private fun insertChildReply(comment: BaseCommentModel) {
        // Starts at 1, right after the first item. For visible rows 3 to 7 with the first
        // ChildCommentModel at 5, the reply goes in at 5 and pushes that row down.
        var position = 1
        viewBinding.rvComment.apply {
            val manager = layoutManager
            val adapter = adapter
            // Only a LinearLayoutManager with a delegation adapter is scanned. In any other setup
            // the position stays 1.
            if (manager is LinearLayoutManager && adapter is BaseDelegationAdapter<*>) {
                val firstVisible = manager.findFirstVisibleItemPosition()
                val lastVisible = manager.findLastVisibleItemPosition()
                val items = adapter.items?.toList() ?: listOf()
                for (i in firstVisible..lastVisible) {
                    // With nothing laid out, both visible positions are NO_POSITION, and this
                    // stops the scan before the list is indexed.
                    if (i == RecyclerView.NO_POSITION) break
                    if (items[i] is ChildCommentModel) {
                        position = i
                        break
                    }
                }
            }
        }
        // When the adapter has no list yet, it gets an empty one and the new reply is not added.
        commentsAdapter.items = commentsAdapter.items?.toMutableList()?.apply { add(position, comment) } ?: mutableListOf()
        scrollToPosition(position)
    }

    private fun refreshList(show: Boolean) {
        commentsAdapter.setLoadingState(show)
    }

    /**
     * Hides the panel, empties the field and closes the keyboard, then restores the send icon that
     * showEditPanel replaced.
     */
    private fun hideEditPanel(editContainer: View, editText: EditText, imgSend: ImageView) {
        editContainer.visibility = View.GONE
        editText.text.clear()
        requireActivity().let {
            it.hideKeyboard()
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context,
                R.drawable.D))
        }
    }

    /**
     * Returns the input to WRITE mode. When an edited comment is given, its new text is pushed
     * into the adapter before the panel hides.
     */
    private fun resetEditPanel(comment: CommentModel?) {
        inputMode = EditorMode.WRITE
        commentPresenter
            .openImage("")
        commentPresenter
            .trackEvent("")
        comment?.let { commentsAdapter.updateCommentText(it) }
        hideEditPanel(viewBinding.ltEdit.root, viewBinding.editComment, viewBinding.imgSend)
    }

    private fun closeReply() {
        viewBinding.ltEdit.root.visibility = View.GONE
        commentPresenter.openUserProfile(threadCommentId)
    }

    /**
     * The presenter call runs only from the dialog's confirm callback, so dismissing the dialog
     * changes nothing.
     */
    private fun deleteComment(comment: Comment) {
        getAnalytics().showDeleteDialog(requireContext(), comment.objectType, comment.id) {
            commentPresenter.loadComment(comment.objectType, comment.newsId, comment.id)
        }
    }

    /**
     * Used as a snackbar retry after a failed delete. It reopens the same confirmation dialog for
     * the same ids.
     */
    private fun showReportDialog(type: ObjectType, newsId: String, commentId: String) {
        getAnalytics().showDeleteDialog(requireContext(), type, commentId) { commentPresenter.loadComment(type, newsId, commentId) }
    }

    /**
     * Every event carries the screen parameters from getAnalyticsParams, so comment and chat
     * threads are reported apart.
     */
    fun sendEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams())
    }

    /**
     * Screen parameters are the sort label "newest", the news id and the thread comment id. The
     * chat variant below uses the same values.
     */
    private fun getCommentRepliesParams() = AnalyticsScreen.COMMENTS_REPLIES.buildTripleParams("newest", newsId, threadCommentId)

    private fun getChatRepliesParams() = AnalyticsScreen.CHAT_REPLIES.buildTripleParams("newest", newsId, threadCommentId)

    override fun getAnalyticsParams(): Map<String, Any> = if (threadTitle.isEmpty()) getCommentRepliesParams() else getChatRepliesParams()

    override fun showChildComments(comments: List<Any>) {
        appendItems(comments, true)
    }

    /**
     * Replaces the list, then centres it on messageId. If asked, it also opens the panel for that
     * message when the adapter holds it.
     */
    override fun showChildCommentsFor(messageId: String, comments: List<Any>, isShowReply: Boolean) {
        appendItems(comments, true)
        smoothScrollToItem(messageId)
        if (isShowReply) commentsAdapter.findCommentById(messageId)?.let { showEditPanelForComment(it) }
    }

    override fun showPaginatedComments(comments: List<Any>) {
        appendItems(comments, false)
    }

    /**
     * Clears the field and resets the panel to write mode. The edited text reaches the list
     * through resetEditPanel.
     */
    override fun onCommentEdited(comment: CommentModel) {
        sendEvent(AnalyticsEvent.MESSAGE_EDIT.buildEventWith(comment.id))
        viewBinding.editComment.text.clear()
        resetEditPanel(comment)
    }

    /**
     * Nothing happens when error is false. Otherwise it logs the reason, routes a known exception
     * through showError and offers a retry snackbar that reopens the delete dialog.
     */
    override fun onDeleteCommentError(error: Boolean, objectType: ObjectType, newsId: String, commentId: String, exception: Throwable?) {
        if (error) {
            sendEvent(AnalyticsEvent.MESSAGE_TRY.buildEventPair("delete", requireContext().describeError(exception)))
            exception?.let { showError(it) }
            showSnackbar(R.string.r, R.drawable.B, R.string.a) { showReportDialog(objectType, newsId, commentId) }
        }
    }

    override fun onEditCommentError(error: Boolean, e: Throwable?) {
        if (error) {
            sendEvent(AnalyticsEvent.MESSAGE_TRY.buildEventPair("edit", requireContext().describeError(e)))
            e?.let { showError(it) }
        }
    }

    /**
     * Swaps the item for a DeletedCommentModel with the same id, so the row stays in place as a
     * placeholder. Nothing changes if the id is not in the list.
     */
    override fun showDeletedComment(comment: CommentModel) {
        showSnackbar(CommentR.string.e, R.drawable.e)
        val oldComment = commentsAdapter.findCommentById(comment.id)
        if (oldComment != null) {
            commentsAdapter.replaceItem(DeletedCommentModel(comment.id), oldComment)
        }
    }

    override fun showComplaintSent() {
        showSnackbar(ComplaintR.string.e, R.drawable.e)
    }

    /**
     * Reports the failure, hands the user's reaction back to the adapter for that message, and
     * shows an error only when an exception exists.
     */
    override fun onReactionError(messageId: String, userReaction: UserReaction, e: Throwable?, type: ObjectType) {
        getAnalytics().sendCommentReactionError(userReaction, requireContext(), e)
        commentsAdapter.applyReaction(userReaction, messageId)
        if (e != null) {
            showError(e)
        }
    }

    override fun onReactionSent(typeAction: ReactionAction, react: ReactionModel, userReaction: UserReaction,
                                   type: ObjectType, position: Int) {
        // Uses the position from submitReaction to update that row's reaction and count.
        commentsAdapter.applyReactionWithCount(userReaction, react.objectID, position)
        sendEvent(buildReactionEvent(typeAction, react, "comment"))
    }

    /**
     * Outside pull-to-refresh, a non-empty list shows the adapter's loading row and an empty one
     * shows the full-screen progress. Paginating 30 shown items therefore never covers the list.
     */
    override fun showProgress(show: Boolean, scrollDirection: ScrollDirection) {
        viewBinding.apply {
            if (!swipeRefresh.isRefreshing) {
                if (getItemsList().isNotEmpty()) rvComment.post { refreshList(show) } else
                    progress.root.visibility = if (show) View.VISIBLE else View.GONE
            }
            // The load ends after its replies are shown, so the full-screen progress goes then too.
            if (!show) progress.root.visibility = View.GONE
            // A hide request always ends the pull-to-refresh spinner, even one started by the
            // user.
            if (!show) swipeRefresh.isRefreshing = show
        }
    }

    override fun showError(error: Boolean, e: Throwable?) {
        // While pull-to-refresh runs, the error view is left alone. Otherwise a network error
        // wins, other errors show their message, and false hides the view.
        if (!viewBinding.swipeRefresh.isRefreshing) {
            if (error && e.isNetworkError()) errorHandler.showNetworkError() else
                if (error) errorHandler.showError(e) else
                    errorHandler.hide()
        }
    }

    /**
     * AlreadyExists errors get their own snackbar. Every other server error goes to the base class
     * handling.
     */
    override fun onServerError(exception: ServerErrorException) {
        if (exception is AlreadyExistsErrorException) {
            viewBinding.ltRoot.showSnackbar(R.string.f, R.drawable.B)
        } else {
            super.onServerError(exception)
        }
    }

    override fun showMessageRes(isError: Boolean, messageRes: Int) {
        showMessage(isError, getString(messageRes))
    }

    /**
     * A null message is ignored, and so is a detached fragment with no context. isError does not
     * change how the toast looks.
     */
    override fun showMessage(isError: Boolean, message: String?) {
        if (message != null) {
            context?.let { makeToast(it, message, 0).show() }
        }
    }

    /**
     * The analytics label is "reply" or "simple". Server and network failures each show a snackbar
     * holding the unsent text, and an authorisation failure leads to login.
     */
    override fun showSendError(error: Boolean, e: Throwable?, text: String?, isReply: Boolean) {
        if (error) {
            sendEvent(AnalyticsEvent.MESSAGE_TRY.buildEventPair(if (isReply) "reply" else "simple", requireContext().describeError(e)))
            requireActivity().handleThrowable(e,
                {
                    sendEvent(AnalyticsEvent.ERROR_SERVER.buildEventWith(it))
                    showSnackbarFor(text, R.string.r)
                },
                {
                    sendEvent(AnalyticsEvent.ERROR_NETWORK.buildEvent())
                    showSnackbarFor(text, R.string.g)
                },
                { requireLogin() })
        }
    }

    /**
     * The snackbar action resends the same complaint with the same reason.
     */
    override fun submitComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
        showSnackbar(R.string.r, R.drawable.B, R.string.a) { complaintPresenter.sendComplaint(type, objectId, complaintId, reason) }
    }

    /**
     * Disposes the comment, reaction, complaint and user presenters before the base class tears
     * down.
     */
    override fun onDestroy() {
        complaintPresenter.dispose()
        reactionPresenter.dispose()
        userAuthorizedPresenter.dispose()
        commentPresenter.dispose()
        super.onDestroy()
    }

    /**
     * The timer is stopped before the report, so the reported seconds are final.
     */
    override fun onPause() {
        super.onPause()
        stopRefreshTimer()
        reportElapsedTime()
    }

    /**
     * Reloads the user on every resume, so avatar and ban changes reach the screen. Restarting the
     * timer resets the count.
     */
    override fun onResume() {
        super.onResume()
        userAuthorizedPresenter.loadCurrentUser()
        trackScreen()
        startRefreshTimer()
    }

    /**
     * Binding here pairs with unbinding in onStop, so links opened from comments use a bound
     * helper only while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        loaderHelper.bind()
    }

    override fun onStop() {
        loaderHelper.unbind()
        super.onStop()
    }

    /**
     * Message mode is chosen by whether the key exists, not by its value. newInstance writes it
     * only for a non-null messageId, so an empty id still loads the slice around it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hasMessageId = requireArguments().containsKey(ARG_MESSAGE_ID)
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupEditField()
        if (requireArguments().getBoolean(ARG_IS_SHOW_KEYBOARD)) {
            viewBinding.editComment.showKeyboard()
        }
        if (push) {
            sendEvent(AnalyticsEvent.PUSH_OPEN.buildEventPair(pushType, messageId))
        }
        commentPresenter.openUserProfile(threadCommentId)
        if (hasMessageId) {
            loadReplies(messageId, requireArguments().getBoolean(ARG_IS_SHOW_REPLY))
        } else {
            loadData()
        }
    }

    /**
     * Avatar falls back to the user's placeholder, or to a default one for guests. Only a non-null
     * ban changes the input area, so this callback never brings back a hidden input.
     */
    override fun onUser(userModel: UserAuthorizedModel?) {
        user = userModel
        viewBinding.imgAvatar.loadAvatar(userModel?.avatar, userModel?.placeholderRes() ?: R.drawable.i)
        if (userModel != null) {
            val ban = userModel.banned
            if (ban != null) {
                showBanInfo(ban)
                userBanHandler.setReady(true)
            }
        }
    }

    /**
     * Only permanent and temporary bans count. A temporary ban also shows its end date. Then every
     * child of the input row except the ban text is hidden.
     */
    fun showBanInfo(ban: UserBan) {
        if (ban.type == BanType.PERMANENT || ban.type == BanType.TEMPORARY) {
            if (ban.type == BanType.TEMPORARY) viewBinding.commentBanText.text =
                getString(CommentR.string.j, ban.value?.until?.toLong()?.toDateText())
            viewBinding.layoutComment.children.forEach { it.visibility = if (it.id == viewBinding.commentBanText.id) View.VISIBLE else View.GONE }
        }
    }

    override fun showChildComment(comment: ChildCommentModel) {
        // A reply whose parent is the thread comment itself is logged as "simple". A reply to
        // another reply is logged as "reply".
        sendEvent(AnalyticsEvent.MESSAGE.buildEventWith(if (comment.parentId == threadCommentId) "simple" else "reply"))
        closeReply()
        viewBinding.editComment.text.clear()
        context?.let { makeToastWithResId(it, CommentR.string.c, 0).show() }
        insertChildReply(comment)
    }

    /**
     * While a send is running, a spinner takes the send button's place. INVISIBLE keeps the
     * button's space in the layout, and typing is blocked.
     */
    override fun setRefreshing(show: Boolean) {
        viewBinding.apply {
            progressCreate.visibility = if (show) View.VISIBLE else View.GONE
            imgSend.visibility = if (show) View.INVISIBLE else View.VISIBLE
            editComment.setInputBlocked(show)
        }
    }

    /**
     * The presenter calls this after a top-level comment is sent, which this screen never sends;
     * its replies arrive through [showChildComment].
     */
    override fun onCommentDeleted(comment: CommentModel) {}

    /**
     * The progress call without arguments is ignored. Loading state is shown only by the overload
     * that takes a scroll direction.
     */
    override fun showProgress() {}

    /**
     * A ban reaches this screen through [onUser], which locks the input.
     */
    override fun setBanned(banned: Boolean) {}

    override fun getLayoutId(): Int {
        return CommentR.layout.fragment_comment_child_list
    }

    /**
     * Extra Koin modules for this screen: user presentation, plus reaction data and presentation.
     */
    override fun getKoinModules(): List<Module> {
        return listOf(userPresentationModule, reactionDataModule, reactionPresentationModule)
    }

    companion object {
        /**
         * newInstance writes these keys and the lazy fields read them back, so renaming one on
         * only one side loses that argument.
         */
        private const val ARG_OBJECT_TYPE = "object_type"
        private const val ARG_NEWS_ID = "news_id"
        private const val ARG_THREAD_COMMENT_ID = "thread_comment_id"
        private const val ARG_MESSAGE_ID = "message_id"
        private const val ARG_IS_SHOW_KEYBOARD = "is_show_keyboard"
        private const val ARG_IS_SHOW_REPLY = "is_show_reply"
        private const val ARG_PUSH = "push"
        private const val ARG_PUSH_TYPE = "push_type"
        private const val ARG_THREAD_TITLE = "thread_title"

        /**
         * messageId and isShowReply are stored only for a non-null messageId, and the push
         * arguments only when push is true. threadTitle may be null, which the screen reads as a
         * comment thread.
         */
        fun newInstance(objectType: ObjectType, newsId: String, threadCommentId: String,
                        messageId: String?, isShowReply: Boolean,
                        isShowKeyboard: Boolean, push: Boolean, pushType: String?,
                        threadTitle: String?): ChildCommentFragment =
            ChildCommentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_OBJECT_TYPE, objectType)
                    putString(ARG_NEWS_ID, newsId)
                    putString(ARG_THREAD_COMMENT_ID, threadCommentId)
                    putBoolean(ARG_IS_SHOW_KEYBOARD, isShowKeyboard)
                    messageId?.let {
                        putString(ARG_MESSAGE_ID, it)
                        putBoolean(ARG_IS_SHOW_REPLY, isShowReply)
                    }
                    if (push) {
                        putBoolean(ARG_PUSH, push)
                        putString(ARG_PUSH_TYPE, pushType)
                    }
                    putString(ARG_THREAD_TITLE, threadTitle)
                }
            }
    }
}
