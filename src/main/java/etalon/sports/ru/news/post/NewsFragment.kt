/*
 * Shows a news article as rows of one CommentAdapter. The view model is asked for the article by
 * id when the view is created. Its newsData LiveData drives showNews, which maps the News through
 * mapNewsEntity and rows into adapter items. voteResult drives showVote after a poll vote.
 * Reactions go through the injected ReactionView, whose callbacks onReactionSent and
 * onReactionError update the reacted row through showReaction.
 */
package etalon.sports.ru.news.post

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsScreen
import app.auth2.ReactionView
import app.comment3.CommentAdapter
import app.comments.LoadState
import app.comments.Resource
import app.content.News
import app.content.PollOption
import app.links.openLink
import app.model.LabelModel
import app.model.NewsModel
import app.model.PhotoLabelModel
import app.model.PollModel
import app.network.NewsDetailViewModel
import app.news.items.NewsDescriptionModel
import app.news.items.NewsHeaderModel
import app.news.items.NewsInfoModel
import app.news.items.NewsStatusModel
import app.news.items.NewsTagModel
import app.news.items.showReaction
import app.reaction.ReactModel
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FragmentPlayerNewsBinding
import errorhandling.makeToast
import etalon.sports.ru.player.R
import etalon.tribuna.com.enums.ObjectType
import feedback.ErrorStateView
import machinelearning.MachineLearningPresenter
import moderation.ModerationAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reaction.ReactionListener
import reaction.UserReaction

/**
 * A news article, opened by its id (the "id" extra of the news route): its header, photo, body
 * blocks, source, tags, status and top comments, with its polls open to a vote.
 */
class NewsFragment : BaseFragment(), ReactionListener {

    private val viewBinding: FragmentPlayerNewsBinding by viewBinding(FragmentPlayerNewsBinding::bind)
    private val router: LoginRouter by inject()
    private val newsViewModel: NewsDetailViewModel by viewModel()
    private val recommender: MachineLearningPresenter by inject()
    private val reactions: ReactionView by inject { parametersOf(this) }
    /**
     * Set in onViewCreated, because it needs the binding's zero layout.
     */
    private lateinit var errorView: ErrorStateView

    /**
     * A missing argument becomes an empty id. That id is still requested, voted on, tracked and
     * sent to the recommender.
     */
    private val newsId by lazy { arguments?.getString(ARG_NEWS_ID).orEmpty() }

    /**
     * Built lazily on first use in onViewCreated. Only links, tags, reactions, polls, images and
     * opening the comment list are handled; the other listeners do nothing. A null reaction is
     * sent as UserReaction.NONE.
     */
    private val adapter: CommentAdapter by lazy {
        CommentAdapter(
            linkClickListener = { requireContext().openLink(it) },
            tagClickListener = { tagId, title, type, _ -> startActivity(router.tagIntent(tagId, title, type)) },
            onEnterFullScreenListener = { _, _ -> },
            onExitFullScreenListener = {},
            childReplyClickListener = {},
            openChildCommentsListener = { _, _ -> },
            clickActionListener = {},
            reportListener = { _, _, _ -> },
            reactionListener = { action, type, id, reaction, value -> reactions.submitReaction(action, type, id, reaction ?: UserReaction.NONE, value) },
            onYoutubeStateListener = {},
            onPollListener = { pollId, optionId, _ -> newsViewModel.vote(newsId, pollId, optionId) },
            onShareListener = { _, _, _ -> },
            onClickImgListener = { url -> url?.let { startActivity(router.imageFullscreenIntent(it, newsId)) } },
            onOpenProfileListener = {},
            onClickLinkedImageListener = { requireContext().openLink(it) },
            isModerator = { false },
            onBanUser = {},
            onEditComment = {},
            onDeleteComment = {},
            onCopyComment = {},
            onOpenCommentPopupMenuListener = {},
            onCloseCommentPopupMenuListener = {},
            isUserContent = { false },
            isModeratorComment = { false },
            onOpenUrl = { requireContext().openLink(it) },
            onSendQuestionNews = {},
            onAnalyticEvent = {},
            onOpenCommentList = ::openComments,
            onCustomAdClick = {},
            onCustomAdView = {}
        )
    }

    override fun getLayoutId() = R.layout.fragment_player_news

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retrying calls setNewsId with the same id, not requestNews; the trailing action is
        // empty.
        errorView = ErrorStateView(viewBinding.zeroLayout.root, { newsViewModel.setNewsId(newsId) }) {}
        with(viewBinding.rvNews) {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@NewsFragment.adapter
        }
        // The observers are tied to viewLifecycleOwner, so they stop with the view and are added
        // once per view.
        newsViewModel.newsData.observe(viewLifecycleOwner, ::showNews)
        newsViewModel.voteResult.observe(viewLifecycleOwner, ::showVote)
        newsViewModel.requestNews(newsId)
        // The article's view goes to the recommender.
        recommender.loadMachineLearning(newsId, ObjectType.NEWS)
    }

    private fun showNews(result: Resource<News>) {
        // The spinner follows each emission and is visible only while the status is LOADING.
        viewBinding.progress.isVisible = result.status == LoadState.LOADING
        when (result.status) {
            LoadState.SUCCESS -> {
                errorView.hide()
                // A success with null data hides the error view but leaves the rows as they were.
                result.data?.let { adapter.setItems(rows(newsViewModel.mapNewsEntity(it))) }
            }
            // On error the existing rows stay in the adapter behind the error view.
            LoadState.ERROR -> errorView.showError(result.error)
            else -> Unit
        }
    }

    /**
     * The rows of the article, in the order the adapter shows them.
     */
    private fun rows(news: NewsModel): List<Any> = buildList {
        add(NewsHeaderModel(news.title, news.published))
        // With no photo the photo row is skipped. The advertisement flag is set only for an
        // advertisement with a non-empty link; for example, isAdvertisement true with a null link
        // gives false.
        news.photo?.let {
            add(PhotoLabelModel(it, LabelModel(news.isEditorial, news.isUgc, news.isAdvertisement && !news.link.isNullOrEmpty(), news.ugcType)))
        }
        // The description and tag rows are skipped when empty, while the info and status rows are
        // always added.
        if (news.structuredDescription.isNotEmpty()) add(NewsDescriptionModel(news.structuredDescription))
        // Body blocks are added as they are; showVote later searches all rows for a matching
        // PollModel.
        addAll(news.structuredBody)
        add(NewsInfoModel(news.source))
        if (news.tags.isNotEmpty()) add(NewsTagModel(news.tags))
        add(NewsStatusModel(news.id, ObjectType.NEWS, news.reactCount, news.title, news.url, news.reaction, news.viewCount))
        addAll(news.comments)
    }

    /**
     * A vote's result updates the voted poll's row; a failed vote is told in a toast.
     */
    private fun showVote(result: Resource<PollOption>) {
        when (result.status) {
            LoadState.SUCCESS -> {
                // The poll is found by the id stored in the request's inputData under "pollId",
                // not by the returned option.
                val pollId = result.inputData?.get("pollId")
                // Without items, without data, or with no matching poll row (index -1), the vote
                // result is dropped without a message.
                val items = adapter.items ?: return
                val index = items.indexOfFirst { it is PollModel && it.pollId == pollId }
                val option = result.data ?: return
                if (index != -1) {
                    (items[index] as PollModel).update(newsViewModel.mapPollOption(option))
                    // The poll is updated in place, and only its position is redrawn.
                    adapter.notifyItemChanged(index)
                }
            }
            // An error without a message shows no toast.
            LoadState.ERROR -> result.error?.message?.let { makeToast(requireContext(), it, Toast.LENGTH_SHORT).show() }
            else -> Unit
        }
    }

    /**
     * A sent reaction shows the returned like count for the object. On error, showReaction is
     * called without a count.
     */
    override fun onReactionSent(typeAction: ModerationAction, react: ReactModel, userReaction: UserReaction, type: ObjectType, level: Int) =
        adapter.showReaction(react.objectID, userReaction, react.reactObject.likesCount)

    override fun onReactionError(messageId: String, userReaction: UserReaction, throwable: Throwable?, type: ObjectType) =
        adapter.showReaction(messageId, userReaction)

    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.CONTENT_NEWS.buildParams(newsId)

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDestroy() {
        // Only the reactions presenter is disposed here; the view model follows its own ViewModel
        // lifecycle.
        reactions.dispose()
        super.onDestroy()
    }

    private fun openComments() {
        // Opens the comment list for this news id, with the remaining arguments passed as null or
        // false.
        startActivity(router.commentListIntent(ObjectType.NEWS, newsId, null, null, false, false, null, false, null))
    }

    companion object {
        /**
         * The key that newsId reads its id from.
         */
        const val ARG_NEWS_ID = "id"
    }
}
