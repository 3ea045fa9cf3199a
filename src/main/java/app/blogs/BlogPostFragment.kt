/*
 * Shows a blog post as one RecyclerView list. The view model loads the post, mapBlogPost maps it,
 * and rows lays it out for CommentsAdapter. The fragment also loads the current user, which the
 * adapter's isUserContent and isModerator consult. It reports the view to the recommender and
 * sends reactions through the injected ReactionView, showing their outcome in the adapter. Votes
 * and deletion go through the view model: a vote success reloads the post, and a delete success
 * finishes the activity with RESULT_OK and the post's id. Many adapter listeners are empty, so
 * those actions do nothing on this screen.
 */
package app.blogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsScreen
import app.auth2.ReactionView
import app.comment2.ListItemStyle
import app.comments.LoadState
import app.links.openLink
import app.model.BlogPost
import app.model.PhotoLabelModel
import app.news.items.NewsHeaderModel
import app.news.items.NewsStatusModel
import app.news.items.NewsTagModel
import app.news.items.showReaction
import app.reaction.ReactModel
import blogs.showDeleteDialog
import commentitems.ClickActionItem
import commentitems.TextHeaderItem
import etalon.sports.ru.blogs.R
import etalon.tribuna.com.enums.ObjectType
import machinelearning.MachineLearningPresenter
import moderation.ModerationAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reaction.ReactionListener
import reaction.UserReaction
import user.authorized.presenter.UserAuthorizedPresenter
import user.authorized.presenter.UserAuthorizedView

/**
 * A blog post, opened with its id in the "id" argument: its title, author, body, tags, status and
 * first comments in one list. A deleted post closes the screen with its id as the result.
 */
class BlogPostFragment : BaseFragment(), UserAuthorizedView, ReactionListener {

    /**
     * Read on first use, in onViewCreated. The fragment must carry a non-null "id" string
     * argument, or the !! throws there.
     */
    private val blogPostId: String by lazy { requireArguments().getString("id")!! }
    private val viewModel: BlogPostViewModel by viewModel()
    private val router by inject<LoginRouter>()
    private val recommender by inject<MachineLearningPresenter>()
    /**
     * Both presenters get this fragment as their view through parametersOf, and both are disposed
     * in onDestroy.
     */
    private val userAuthorizedPresenter by inject<UserAuthorizedPresenter> { parametersOf(this) }
    private val reactions by inject<ReactionView> { parametersOf(this) }

    /**
     * Created on first use in onViewCreated. A null reaction from a row is sent as
     * UserReaction.NONE. isModerator takes UserAuthorizedPresenter.isAuthorized's answer. Both
     * comment-opening listeners and onOpenCommentList lead to the same full comment list.
     */
    private val adapter by lazy {
        CommentsAdapter(
            linkClickListener = ::openLink,
            tagClickListener = { tagId, title, type, _ -> startActivity(router.tagIntent(tagId, title, type)) },
            onEnterFullScreenListener = { _, _ -> },
            onExitFullScreenListener = {},
            childReplyClickListener = {},
            openChildCommentsListener = { _, _ -> openComments() },
            clickActionListener = { openComments() },
            reportListener = { _, _, _ -> },
            reactionListener = { action, type, id, reaction, value -> reactions.submitReaction(action, type, id, reaction ?: UserReaction.NONE, value) },
            onYoutubeStateListener = {},
            onPollListener = { pollId, answerId, _ -> viewModel.requestVote(blogPostId, pollId, answerId) },
            onShareListener = { _, _, _ -> },
            onClickImgListener = { url -> url?.let { startActivity(router.imageFullscreenIntent(it, blogPostId)) } },
            onOpenProfileListener = { userId -> startActivity(router.userIntent(userId)) },
            onClickLinkedImageListener = { url -> url?.let(::openLink) },
            onComplaintBlogPost = {},
            onRemoveBlogPost = ::removeBlogPost,
            onEditBlogPost = {},
            onBanUser = {},
            isUserContent = userAuthorizedPresenter::isCurrentUser,
            isModerator = userAuthorizedPresenter::isAuthorized,
            isModeratorComment = { false },
            onOpenPopupMenuListener = {},
            onClosePopupMenuListener = {},
            onEditComment = {},
            onDeleteComment = {},
            onCopyComment = {},
            onOpenUrl = ::openLink,
            onOpenCommentList = ::openComments,
            onCustomAdClick = {},
            onCustomAdView = {},
            fakeUserBanListener = {},
            fakeUserReportListener = {}
        )
    }

    override fun getLayoutId() = R.layout.fragment_blog_post

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userAuthorizedPresenter.loadCurrentUser()
        // The post's view goes to the recommender.
        recommender.loadMachineLearning(blogPostId, ObjectType.BLOGPOST)
        view.findViewById<RecyclerView>(R.id.blogPostList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BlogPostFragment.adapter
        }
        // Only a resource that carries data redraws the list. A resource without data leaves the
        // current rows as they are. Each time, setItems gets a whole new row list.
        viewModel.blogPostLiveData.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { adapter.setItems(rows(viewModel.mapBlogPost(it))) }
        }
        // A vote changes the poll's counts: the post is read again.
        viewModel.voteResult.observe(viewLifecycleOwner) { resource ->
            if (resource.status == LoadState.SUCCESS) viewModel.requestNewsBlogPost(blogPostId)
        }
        // The post's id goes back to the hosting activity as the "id" extra of the result, and
        // that activity is then finished.
        viewModel.deleteResult.observe(viewLifecycleOwner) { resource ->
            if (resource.status == LoadState.SUCCESS) {
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("id", blogPostId))
                requireActivity().finish()
            }
        }
        // Requested after all three observers are registered on the view's lifecycle.
        viewModel.requestBlogPost(blogPostId)
    }

    /**
     * The row of react.objectID takes the user's reaction and the server's likesCount.
     */
    override fun onReactionSent(typeAction: ModerationAction, react: ReactModel, userReaction: UserReaction, type: ObjectType, level: Int) =
        adapter.showReaction(react.objectID, userReaction, react.reactObject.likesCount)

    /**
     * On failure the row gets back the userReaction passed in, with no count.
     */
    override fun onReactionError(messageId: String, userReaction: UserReaction, throwable: Throwable?, type: ObjectType) =
        adapter.showReaction(messageId, userReaction)

    /**
     * Built from the post id. trackScreen in onResume sends these parameters, and trackEvent
     * attaches them to events.
     */
    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.CONTENT_BLOG_POST.buildParams(blogPostId)

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * The presenters are disposed before super.onDestroy, so their requests stop with the
     * fragment.
     */
    override fun onDestroy() {
        userAuthorizedPresenter.dispose()
        reactions.dispose()
        super.onDestroy()
    }

    /**
     * The adapter's rows: header, author, photo, body, tags, status, then the first comments and the way
     * to all of them.
     */
    private fun rows(post: BlogPost): List<Any> {
        // Header and author always come first. For example, a post with a photo, no tags and two
        // comments gives: header, author, photo, body rows, status, comments title, two comments,
        // see-all.
        val rows = mutableListOf<Any>(
            NewsHeaderModel(post.title, post.publicationTime),
            BlogAuthorInfoModel(post.id, post.publicationTime, post.status, post.author)
        )
        post.photo?.let { rows.add(PhotoLabelModel(it)) }
        rows.addAll(post.structuredBody)
        if (post.tags.isNotEmpty()) rows.add(NewsTagModel(post.tags))
        rows.add(NewsStatusModel(post.id, ObjectType.BLOGPOST, post.likesCount, post.title, post.url,
            post.userReaction, post.commentsCount))
        // The comments block, with its title and see-all row, appears only when there are
        // top-level comments. Otherwise the status row ends the list.
        if (post.topLevelComments.isNotEmpty()) {
            rows.add(TextHeaderItem(getString(R.string.comments_message)))
            rows.addAll(post.topLevelComments)
            rows.add(ClickActionItem(getString(R.string.blog_post_all_comments), ListItemStyle.SEE_ALL))
        }
        return rows
    }

    /**
     * Used for links in the text and for linked images.
     */
    private fun openLink(link: String) {
        requireContext().openLink(link)
    }

    private fun openComments() {
        // Opens this post's whole comment list: no thread, message or title, no reply or keyboard,
        // and not from a push.
        startActivity(router.commentListIntent(ObjectType.BLOGPOST, blogPostId, null, null, false, false, null, false, null))
    }

    private fun removeBlogPost(postId: String) {
        // Deletion is requested only from the dialog's confirm callback. Its outcome arrives
        // through deleteResult.
        getAnalytics().showDeleteDialog(requireContext(), ObjectType.BLOGPOST, postId) {
            viewModel.requestDeleteBlogPost(postId)
        }
    }
}
