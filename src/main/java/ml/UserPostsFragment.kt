/*
 * Shows a user's blog posts in a paged RecyclerView list and turns callbacks from the injected
 * presenters into loading, empty, error and refresh states. The adapter gets lambdas that route
 * taps to navigation, reactions, complaints, deletion and analytics. Results come back through
 * ReactionListener, ComplaintView, UserAuthorizedView and the delete LiveData of
 * BlogPostViewModel. The signed-in user, loaded again on each resume, is cached in authorizedUser
 * and decides post creation and the moderator check. A null user id means the list is the
 * signed-in user's own, which picks the empty-state layout and the analytics params.
 */
package ml

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import moderation.ModerationAction
import reaction.UserReaction
import text.shareNews
import by.kirich1409.viewbindingdelegate.viewBinding
import app.comments.LoadState
import auth2.isAuthorized
import auth2.startAuthFromFragment
import app.blogs.BlogPostViewModel
import app.reaction.ReactModel
import app.ui.binding.BlogListBinding
import reactionmodules.reactionRepositoryModule as reactionDataModule
import reactionmodules.reactionPresenterModule as reactionModule
import di.dataModule as userPostsModule
import reaction.analytics.buildReactionEvent
import reaction.analytics.sendContentReactionError
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.prepareText
import etalon.sports.ru.extension.showActionSnackbar
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.ui.R as UserUiR
import etalon.tribuna.com.enums.ObjectType
import errorhandling.handleThrowable
import errorhandling.makeToastWithResId
import errorhandling.showThrowableError
import ui.touch.Callback
import app.feed2.NewsFeedAdapter
import app.di6.koinModule as blogPostModule
import app.di.feed.module as complaintModule
import blogs.showDeleteDialog
import comments.trackCommentPath
import app.complaint.ComplaintPresenter
import app.complaint.ComplaintType
import app.complaint.ComplaintView
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import complaint.showComplaintDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import app.activity.BaseFragment
import app.activity.LoginRouter
import user.authorized.presenter.userAuthorizedModule
import moderation2.ModeratorRole
import feedback.ErrorStateView
import callback.ActionListener
import reaction.ReactionListener
import app.auth2.ReactionPresenter
import user.authorized.presenter.UserAuthorizedPresenter
import user.authorized.presenter.UserAuthorizedView
import app.model.BlogPost

class UserPostsFragment : BaseFragment(),
    HomeView,
    UserAuthorizedView,
    ComplaintView,
    ReactionListener {

    companion object {
        private const val KEY_USER_ID = "user_id"

        /**
         * The id is stored in the arguments and read back lazily by userId. A fragment built
         * without this factory has a null id and therefore shows the signed-in user's own posts.
         */
        fun newInstance(userId: String): UserPostsFragment {
            val fragment = UserPostsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This stays null until onUser delivers a user. While it is null, openEditorBlogPost asks for
     * auth instead of creating a post, and the moderator lambda returns false.
     */
    private var authorizedUser: UserAuthorizedModel? = null
    /**
     * This is set in onAttach only when the parent fragment implements Callback, and it is called
     * before each swipe refresh.
     */
    private var callback: Callback? = null
    /**
     * The binding is made from requireView, so it, and the lazy errorState, emptyState and adapter
     * members that use it, must first be touched after the view exists.
     */
    private val viewBinding: BlogListBinding by viewBinding { fragment ->
        BlogListBinding.bind(fragment.requireView())
    }
    private val router by inject<LoginRouter>()
    private val viewModel: BlogPostViewModel by viewModel()
    private val complaintPresenter by inject<ComplaintPresenter> { parametersOf(this) }
    private val userId: String? by lazy { arguments?.getString(KEY_USER_ID) }
    private val userAuthorizedPresenter by inject<UserAuthorizedPresenter> { parametersOf(this) }
    /**
     * The presenter receives userId and this fragment as its view, so the arguments must be set
     * before the presenter is first used.
     */
    private val presenter by inject<TeamPresenter> { parametersOf(userId, this) }
    /**
     * Retry reloads the list through onRefresh, and the notify-us action only sends an analytics
     * event carrying the given text.
     */
    private val errorState by lazy {
        ErrorStateView(
            viewBinding.includedBinding.root,
            { onRefresh() },
            { text -> trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(text)) }
        )
    }
    /**
     * The root is chosen once, on first access, and never changes afterwards. The retry and notify
     * callbacks do nothing, so this view only displays.
     */
    private val emptyState by lazy {
        val root = if (isAuthorizedUser()) {
            viewBinding.firstIncludedBinding.root
        } else {
            viewBinding.secondIncludedBinding.root
        }
        ErrorStateView(root, {}, {})
    }
    private val reactionPresenter by inject<ReactionPresenter> { parametersOf(this) }
    /**
     * Registering as a property initializer keeps the call before the fragment starts. A result
     * carrying an "id" extra removes that post from the list.
     */
    private val blogPostLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        removeDeletedPost(result.data)
    }
    /**
     * The lambdas are passed by position, so their order must match the NewsFeedAdapter
     * constructor. Swapping two of the same type would still compile but wire the wrong actions.
     */
    private val adapter by lazy {
        NewsFeedAdapter(
            presenter::loadPaginatedItems,
            {},
            {},
            ::openBlogPost,
            { objectType, newsId, commentPath ->
                getAnalytics().trackCommentPath(commentPath)
                // The comment path is tracked first, then the thread screen opens without a
                // comment id.
                openObject(objectType, newsId)
            },
            { typeAction, type, objectId, userReaction, position ->
                reactionPresenter.submitReaction(typeAction, type, objectId, userReaction, position)
            },
            { _, _, _, _ -> },
            presenter::shareItem,
            { blogPostId ->
                if (!isAuthorized(mainPreferences)) {
                    // Complaints need a signed-in user. Without one, the auth prompt is anchored
                    // to the coordinator layout.
                    startAuthFromFragment(viewBinding.coordinatorLayout, true)
                } else {
                    getAnalytics().showComplaintDialog(requireContext(), ComplaintType.BLOGPOST, blogPostId) { message ->
                        complaintPresenter.sendCommentComplaint(blogPostId, prepareText(message))
                    }
                }
            },
            { blogPostId ->
                getAnalytics().showDeleteDialog(requireContext(), ObjectType.BLOGPOST, blogPostId) {
                    // Deletion is requested only after the dialog confirms it, and the outcome
                    // arrives through the deleteResult observer set up in onViewCreated.
                    viewModel.requestDeleteBlogPost(blogPostId)
                }
            },
            { postId ->
                presenter.sendLink(postId)
                // A null postId is tracked as an empty string.
                trackEvent(AnalyticsEvent.TO_POST_EDITOR_EDIT.buildEventWith(postId ?: ""))
            },
            { userId -> startActivity(router.userIntent(userId)) },
            { isAuthorizedUser() },
            { authorizedUser?.roles?.firstOrNull { it.id == ModeratorRole.MODERATOR_NEWS.getValue() } != null },
            { blogPostId -> trackEvent(AnalyticsEvent.POST_OPEN_MENU.buildEventWith(blogPostId)) },
            { blogPostId -> trackEvent(AnalyticsEvent.POST_CANCEL_MENU.buildEventWith(blogPostId)) },
            ::openEditorBlogPost,
            complaintPresenter::sendUserComplaint,
            { userId -> complaintPresenter.confirmComplaint(userId, ComplaintType.USER) }
        )
    }

    override fun getLayoutId(): Int =
        UserUiR.layout.blog_list

    override fun getKoinModules(): List<Module> =
        listOf(
            userPostsModule,
            blogPostModule,
            complaintModule,
            userAuthorizedModule,
            reactionModule,
            reactionDataModule
        )

    // Without a user id in the arguments the list belongs to the authorized user
    private fun isAuthorizedUser(): Boolean = userId == null

    /**
     * During a swipe refresh the refresh spinner is the only indicator, so the footer and progress
     * bar are left alone. With items shown, the footer is toggled through a post to the
     * RecyclerView so it runs after the current frame's work. With no items, the centre progress
     * bar is used. For example, visible=false during a refresh skips the first block and stops the
     * spinner.
     */
    override fun setLoading(visible: Boolean) {
        with(viewBinding) {
            if (!refreshLayout.isRefreshing) {
                val items = adapter.items
                if (items?.isNotEmpty() == true) {
                    recyclerView.post { adapter.setHasMore(visible) }
                } else {
                    progressBar.isVisible = visible
                }
            }
            if (!visible) {
                refreshLayout.isRefreshing = visible
            }
        }
    }

    override fun shareItem(id: String, title: String?, summary: String?, shareParams: String?) {
        trackEvent(AnalyticsEvent.SHARE_NEWS.buildEventWith(id))
        // A null shareParams is passed on as an empty string.
        shareNews(title, summary, shareParams.orEmpty())
    }

    /**
     * Errors during a swipe refresh are dropped. With posts already shown, the error goes into the
     * list. Otherwise it takes the whole screen.
     */
    override fun showError(more: Boolean, throwable: Throwable?) {
        if (viewBinding.refreshLayout.isRefreshing.not()) {
            // Only BlogPost items count, so a list holding only other item types still gets the
            // full-screen error.
            if (adapter.items.orEmpty().any { it is BlogPost }) handleLoadError(more, throwable)
            else handleError(more, throwable)
        }
    }

    private fun handleLoadError(more: Boolean, throwable: Throwable?) = adapter.setErrorState(more, throwable)

    /**
     * If more is false, the full-screen error is hidden. If more is true and there is a throwable,
     * handleThrowable decides which listener method runs. onStop in the first listener shows the
     * network error, and onDestroy in the second shows the throwable's error.
     */
    private fun handleError(more: Boolean, throwable: Throwable?) {
        if (more) {
            if (throwable != null) {
                handleThrowable(throwable, object : ActionListener {
                    override fun onStop() {
                        errorState.showNetworkError()
                    }

                    override fun onDestroy() {
                        throwable.message
                    }

                    override fun onStart() {}
                })
            }
            if (throwable != null) {
                handleThrowable(throwable, object : ActionListener {
                    override fun onDestroy() {
                        throwable.message
                        errorState.showError(throwable)
                    }

                    override fun onStart() {}

                    override fun onStop() {}
                })
            }
        } else {
            errorState.hide()
        }
    }

    /**
     * Calls are ignored while a swipe refresh runs, so the list is not flagged empty mid-refresh.
     */
    override fun setEmpty(isEmpty: Boolean) {
        if (viewBinding.refreshLayout.isRefreshing.not()) {
            if (isEmpty) {
                when {
                    adapter.items?.isEmpty() == true -> emptyState.show()
                    // For the user's own list, one item still counts as empty. An own list of size
                    // 1 shows the empty state, while another user's list of size 1 hides it. If
                    // items are null, the own list shows the empty state and another user's list
                    // hides it.
                    isAuthorizedUser() && (adapter.items ?: emptyList()).size <= 1 -> emptyState.show()
                    else -> emptyState.hide()
                }
            } else {
                emptyState.hide()
            }
        }
    }

    /**
     * This updates the reaction together with its count at the given position. applyUserReaction,
     * by contrast, only resets the reaction by message id.
     */
    private fun applyReaction(react: ReactModel, userReaction: UserReaction, position: Int) =
        adapter.applyReactionWithCount(userReaction, react.objectID, position)

    override fun trackEvent(event: Map<String, Any?>) = getAnalytics().sendEvent(event, getAnalyticsParams())

    /**
     * The own list sends the PROFILE_POSTS default params. Another user's list sends
     * PROFILE_USER_TAB with "posts" and the user id, or an empty string.
     */
    override fun getAnalyticsParams(): Map<String, Any> = if (isAuthorizedUser()) AnalyticsScreen.PROFILE_POSTS.buildDefaultParams()
        else AnalyticsScreen.PROFILE_USER_TAB.buildPairParams("posts", userId ?: "")

    override fun showLink(url: String?) {
        startActivity(router.blogPostCreateIntent(url))
    }

    private fun openObject(type: ObjectType, id: String) {
        startActivity(router.commentThreadIntent(type, id, null))
    }

    private fun openBlogPost(blogPost: BlogPost) {
        trackEvent(AnalyticsEvent.CLICK_COMMENTS_PROFILE.buildEventPair("post", blogPost.id))
        // Launching through blogPostLauncher lets the post screen report back a deleted post's id.
        blogPostLauncher.launch(router.blogPostIntent(blogPost.id))
    }

    private fun openEditorBlogPost() {
        val analyticsEvent = AnalyticsEvent.TO_POST_EDITOR_CREATE
        // "try_new" is tracked on every tap, so a tap without a signed-in user sends both it and
        // "non_auth".
        trackEvent(analyticsEvent.buildEventWith("try_new"))
        if (authorizedUser != null) {
            presenter.sendLink()
        } else {
            trackEvent(analyticsEvent.buildEventWith("non_auth"))
            startAuthFromFragment(viewBinding.coordinatorLayout, true)
        }
    }

    private fun showAuthRequest() {
        startAuthFromFragment(viewBinding.coordinatorLayout, true)
    }

    private fun removeDeletedPost(data: Intent?) {
        // Without result data or an "id" extra nothing changes. Otherwise the removal is animated
        // by a delayed transition on the list.
        data?.getStringExtra("id")?.let { id ->
            TransitionManager.beginDelayedTransition(viewBinding.recyclerView)
            adapter.removeNews(id)
        }
    }

    private fun applyUserReaction(messageId: String, userReaction: UserReaction) {
        adapter.applyReaction(userReaction, messageId)
    }

    /**
     * The adapter is reset to the given reaction before the error is reported and shown. The last
     * callback opens the auth prompt.
     */
    override fun onReactionError(messageId: String, userReaction: UserReaction, throwable: Throwable?, type: ObjectType) {
        applyUserReaction(messageId, userReaction)
        getAnalytics().sendContentReactionError(userReaction, requireContext(), throwable)
        requireContext().showThrowableError(
            throwable,
            { text -> trackEvent(AnalyticsEvent.ERROR_SERVER.buildEventWith(text)) },
            { trackEvent(AnalyticsEvent.ERROR_NETWORK.buildEvent()) },
            { showAuthRequest() }
        )
    }

    override fun onReactionSent(typeAction: ModerationAction, react: ReactModel, userReaction: UserReaction, type: ObjectType, position: Int) {
        applyReaction(react, userReaction, position)
        trackEvent(buildReactionEvent(typeAction, react, "content"))
    }

    override fun shareLink(sessionToken: String?, lang: String?, team: String?, extra: String?) {
        // Null session token, language and team are passed as empty strings, and extra is passed
        // as it is.
        startActivity(router.viewUrlWithToken(sessionToken.orEmpty(), lang.orEmpty(), team.orEmpty(), extra))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves callback null when there is no parent or the parent is not a
        // Callback.
        callback = parentFragment as? Callback
    }

    override fun onDestroy() {
        // Each presenter is disposed before super.onDestroy.
        complaintPresenter.dispose()
        presenter.dispose()
        reactionPresenter.dispose()
        userAuthorizedPresenter.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The user is reloaded on every resume, so a sign-in done elsewhere reaches
        // authorizedUser. Until onUser arrives, the previous value stays.
        userAuthorizedPresenter.loadCurrentUser()
        trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            // With the item animator cleared, removals are animated only by the TransitionManager
            // calls.
            recyclerView.itemAnimator = null
            refreshLayout.setOnRefreshListener(::refreshFromSwipe)
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.i))
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed
            // even though the fragment may live on.
            viewModel.deleteResult.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    LoadState.SUCCESS -> {
                        progressBlock.isVisible = false
                        resource.data?.blogPostId?.let { id ->
                            TransitionManager.beginDelayedTransition(recyclerView)
                            adapter.removeNews(id)
                        }
                    }
                    LoadState.ERROR -> {
                        progressBlock.isVisible = false
                        context?.let { makeToastWithResId(it, R.string.i, Toast.LENGTH_SHORT).show() }
                    }
                    LoadState.LOADING -> progressBlock.isVisible = true
                    LoadState.EMPTY -> progressBlock.isVisible = false
                    else -> {}
                }
            }
        }
        // The first page loads as soon as the view is ready, through the same path that retry
        // uses.
        onRefresh()
    }

    private fun refreshFromSwipe() {
        // The parent is notified before the reload starts.
        callback?.perform()
        onRefresh()
    }

    private fun onRefresh() {
        presenter.refresh()
    }

    override fun showComplaintForm(objectId: String, complaintType: ComplaintType) {
        // The dialog is opened with ComplaintType.USER whatever complaintType is passed in.
        getAnalytics().showComplaintDialog(requireContext(), ComplaintType.USER, objectId) { message ->
            complaintPresenter.sendObjectComplaint(objectId, prepareText(message))
        }
    }

    override fun dismiss() {
        // This opens the auth screen.
        startActivity(router.authIntent())
    }

    override fun onUser(user: UserAuthorizedModel?) {
        authorizedUser = user
    }

    override fun showList(list: List<Any>) {
        // New items are appended to those already shown, so 20 shown plus a page of 20 gives 40.
        val newItems = (adapter.items ?: emptyList()).toMutableList()
        newItems.addAll(list)
        adapter.setItems(newItems as List<Any>)
    }

    override fun showItems(list: MutableList<Any>) {
        // The list is replaced and setEmpty(true) is called. setEmpty then shows or hides the
        // empty state from the new list's size.
        adapter.setItems(list as List<Any>)
        setEmpty(true)
    }

    override fun showMessage(complaintId: String, reason: String) {
        // The snackbar action sends the same complaint id and reason again through
        // sendCommentComplaint.
        showSnackbar(R.string.r, R.drawable.B, R.string.a) {
            complaintPresenter.sendCommentComplaint(complaintId, reason)
        }
    }

    override fun showProgress() = Unit

    override fun showComplaintSent() {
        showSnackbar(etalon.sports.ru.complaint.R.string.e, R.drawable.e)
    }

    /**
     * With the defaults, the snackbar has no action text and its action does nothing.
     */
    private fun showSnackbar(textRes: Int, iconRes: Int, actionTextRes: Int? = null, action: () -> Unit = {}) {
        showActionSnackbar(viewBinding.coordinatorLayout, textRes, iconRes, actionTextRes, action)
    }

    override fun setRefreshing(refresh: Boolean) {
        // This toggles the adapter's loading item, not the swipe spinner.
        adapter.setLoadingItemVisible(refresh)
    }
}
