/*
 * Shows a paged news feed for one tag. When the view is created it asks the news view model for
 * the tag's news and observes three streams: the first list, further pages and poll vote results.
 * It feeds each of them into one adapter. Later pages are requested from the adapter's callback
 * using the page info saved from the last successful load, and ad slots are woven in when pages
 * are appended. Reactions go through an injected presenter that answers through onReactionSent or
 * onReactionError. Viewed item ids are flushed to analytics before the user leaves the list.
 */
package player.news

import moderation.ModerationAction as ReactionAction
import adapters.NewsAdapter
import etalon.sports.ru.ads.Ad as AdItem
import etalon.sports.ru.ads.Ad as AdPlaceholder
import ads.AdsInterval
import data.AppConfig as AdsSettings
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.notifications2.PushCategory as AuthSource
import app.notifications2.showAccessSystemNotification as showAuthDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import callback.ThrowableCallback as ErrorCallback
import comments.trackCommentPath as saveCommentPath
import app.comment2.ListItemStyle as CommentPath
import app.activity.BaseFragment
import app.activity.LoginRouter as Navigator
import app.config2.ConfigSource as ConfigRepository
import app.model.NewsModel
import app.model.PollModel as PollBlock
import browser.LinkOpener as CustomTabsHelper
import databinding.FragmentPlayerNewsBinding
import etalon.sports.ru.base.R as BaseR
import app.model.LabelModel
import app.model.PhotoLabelModel
import etalon.sports.ru.extension.bindScores as safeLet
import etalon.sports.ru.more.R as MoreR
import etalon.sports.ru.player.R
import etalon.sports.ru.player.domain.model.PlayerModel
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.TagTypeEnum
import app.content.News as NewsItem
import app.content.PollOption as PollVote
import app.model.NewsModel as NewsCardItem
import app.network.NewsTagViewModel as NewsViewModel
import app.di13.reactionModule as playerNewsModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import app.di.module as pollModule
import app.di11.appModule as rateModule
import app.notification2.NotificationTypeHandler as AuthRequiredListener
import app.notification2.NotificationSettingsView as RatePromptViewModel
import app.reaction.ReactModel
import reaction.analytics.buildReactionEvent as reactionEvent
import reaction.analytics.sendContentReactionError as showReactionError
import reactionmodules.reactionPresenterModule as reactionsModule
import reactionmodules.reactionRepositoryModule as reactionsRepositoryModule
import reaction.ReactionListener
import app.auth2.ReactionPresenter as ReactionsViewModel
import app.comments.Resource
import app.comments.LoadState as Status
import text.shareNews as shareText
import login.showLoginPrompt as showErrorSnackbar
import app.search2.SearchCategory as NewsSource
import common.PageInfo
import reaction.UserReaction
import errorhandling.handleThrowable as dispatchError
import errorhandling.makeToast
import app.links.openLink
import errorhandling.showResourceError as showResultError
import errorhandling.showThrowableError
import news.NewsViewHolder as PollNewsViewHolder
import feedback.ErrorStateView as ZeroViewHolder

/**
 * Acts as the reaction presenter's callback target and as the handler invoked for a push category,
 * so both injected view models receive this fragment as their parameter.
 */
class PlayerNewsFragment : BaseFragment(), AuthRequiredListener, ReactionListener {
    private val viewBinding: FragmentPlayerNewsBinding by viewBinding(FragmentPlayerNewsBinding::bind)
    private val navigator: Navigator by inject()
    private val newsViewModel: NewsViewModel by viewModel()
    /**
     * Built with this fragment as its parameter, so it can call back into invoke when a rating
     * needs notification access.
     */
    private val reactionsViewModel: RatePromptViewModel by inject { parametersOf(this) }
    private val configSource: ConfigRepository by inject()
    /**
     * Read once from the arguments that newInstance sets; the same id is used to load pages and as
     * the analytics screen parameter.
     */
    private val tagId by lazy { arguments?.getString(ARG_TAG_ID).orEmpty() }

    /**
     * The kind of the tag, as its arguments give it (a player's news tab gives PLAYER, a tag link
     * the tag's own type); a tag of no kind is asked for as a plain tag.
     */
    private val tagSource by lazy {
        // A missing or unrecognised argument falls to the else branch, so the PLAYER type that
        // newInstance stores also ends up there.
        when (arguments?.getSerializable(ARG_TAG_TYPE) as? TagTypeEnum) {
            TagTypeEnum.TEAM -> NewsSource.TEAM
            TagTypeEnum.TOURNAMENT -> NewsSource.TOURNAMENT
            TagTypeEnum.NONE -> NewsSource.TAG
            else -> NewsSource.PLAYER
        }
    }
    /**
     * Despite the name, this presenter is the one that submits reactions and reports back through
     * onReactionSent and onReactionError.
     */
    private val analyticsViewModel: ReactionsViewModel by inject { parametersOf(this) }

    private val adapter: NewsAdapter by lazy {
        // Each adapter callback routes either to a view model call or to a handler below, and most
        // of them also log an analytics event tagged with this screen's parameters.
        NewsAdapter(
            onPlayerNews = ::onPlayerNewsClickAdapter,
            onLinkClick = ::handleLink,
            onNewsClick = ::handleNewsClick,
            onCommentClick = ::handleCommentClick,
            onReactionSelected = { typeAction, type, objectId, userReaction, position ->
                analyticsViewModel.submitReaction(typeAction, type, objectId, userReaction, position)
            },
            onVoteClick = { newsId, pollId, optionId, optionName ->
                newsViewModel.vote(newsId, pollId, optionId)
                trackEvent(AnalyticsEvent.POLL_VOTE.withValues(pollId, optionName))
            },
            onShareClick = { id, title, url ->
                trackEvent(AnalyticsEvent.SHARE_NEWS.withValue(id))
                shareText(requireContext(), title, url, configSource.getPrivacyUrl())
            },
            logEvent = { trackEvent(AnalyticsEvent.SCROLL_VIEW.withValue(it)) },
        )
    }

    /**
     * Requests the next page with the stored cursor, but only when the last successful load
     * reported a next page; after an error pendingAction is null, so nothing is requested until a
     * reload succeeds.
     */
    private fun onPlayerNewsClickAdapter() {
        pendingAction?.takeIf { it.hasNextPage }?.let {
            newsViewModel.requestTagNewsPage(tagId, it.cursor)
        }
    }

    private lateinit var zeroViewHolder: ZeroViewHolder
    /**
     * Page info from the latest successful load; the EMPTY and LOADING results leave it untouched.
     */
    private var pendingAction: PageInfo? = null

    private var shareHelper: CustomTabsHelper? = null

    /**
     * Viewed ids are flushed before the link leaves the screen, so the scroll event is sent while
     * this screen is still in front.
     */
    private fun handleLink(url: String) {
        trackEvent(AnalyticsEvent.LINK.withValue(url))
        saveScrollPosition()
        requireContext().openLink(url)
    }

    /**
     * Advertisement cards that carry a link open that link in a custom tab; every other card,
     * including an ad without a link, opens the news screen.
     */
    private fun handleNewsClick(news: NewsModel) {
        if (news.isAdvertisement && !news.link
                .isNullOrEmpty()
        ) {
            shareNews(news.link)
        } else {
            openNews(news)
        }
        saveScrollPosition()
    }

    /**
     * The comment path is stored in analytics before navigating, so the comment screen's events
     * can be attributed to where the tap came from.
     */
    private fun handleCommentClick(objectType: ObjectType, newsId: String, commentPath: CommentPath) {
        getAnalytics().saveCommentPath(commentPath)
        openComments(objectType, newsId)
        saveScrollPosition()
    }

    /**
     * Used when the list already has items: errors are reported without replacing the feed with
     * the zero state, and the last callback resets via resetToTop.
     */
    private fun showError(result: Resource<*>) {
        val activity = requireActivity()
        activity.showResultError(
            result,
            { trackEvent(AnalyticsEvent.ERROR_SERVER.withValue(it)) },
            { trackEvent(AnalyticsEvent.ERROR_NETWORK.toEvent()) },
            { resetToTop() },
        )
    }

    private fun openComments(type: ObjectType, id: String) {
        navigator.commentListIntent(type, id, null, null, false, false, null, false, null).run(::startActivity)
    }

    /**
     * Does nothing when the link is null or when onViewCreated has not yet built the helper.
     */
    private fun shareNews(url: String?) {
        if (url != null) {
            shareHelper?.open(url)
        }
    }

    private fun openNews(news: NewsModel) {
        navigator.newsWithPhotoIntent(news.id, news.toPhotoLabelModel())
            .run(::startActivity)
    }

    /**
     * Sends the ids seen so far in one event and then clears them, so a later flush sends only new
     * ids; an empty set sends nothing.
     */
    private fun saveScrollPosition() {
        if (adapter.viewedIds().isNotEmpty()) {
            trackEvent(AnalyticsEvent.SCROLL_VIEW.withValue(adapter.viewedIds()))
            adapter.clearViewedIds()
        }
    }

    private fun resetToTop() {
        saveScrollPosition()
        viewBinding.ltRoot.run { showErrorSnackbar(this, true) }
    }

    // Shows the zero state matching the kind of error: network or server.
    private fun handleResult(result: Resource<*>, withRefresh: Boolean) {
        // With withRefresh, a network error shows the network zero state and a server error shows
        // the generic error view; an unknown error changes nothing.
        if (withRefresh) {
            result.error?.let { error ->
                error.dispatchError(object : ErrorCallback {
                    override fun onNetworkError() {
                        zeroViewHolder.showNetworkError()
                    }

                    override fun onServerError() {
                        error.message
                    }

                    override fun onUnknownError() {}
                })
            }
            result.error?.let { error ->
                error.dispatchError(object : ErrorCallback {
                    override fun onServerError() {
                        error.message
                        zeroViewHolder.showError(result.error)
                    }

                    override fun onUnknownError() {}

                    override fun onNetworkError() {}
                })
            }
        } else {
            // The zero state is hidden for every non-error result, so a retry that succeeds clears
            // it.
            zeroViewHolder.hide()
        }
    }

    /**
     * Replaces the whole list, which drops any ad slots added by earlier appends.
     */
    private fun setNewsItems(data: List<NewsItem>) {
        adapter.setItems(newsViewModel.mapNews(data).toMutableList())
    }

    private fun updateReaction(react: ReactModel, userReaction: UserReaction, position: Int) {
        adapter.updateReactions(
            userReaction,
            react.reactObject.likesCount,
            position,
        )
    }

    private fun updateUserReaction(newsId: String, userReaction: UserReaction) {
        adapter.updateUserReaction(userReaction, newsId)
    }

    /**
     * With no items the full-screen progress shows; once items exist, the adapter's load-more
     * footer shows instead.
     */
    private fun setLoading(isLoading: Boolean) {
        if (adapter.currentItems().isNullOrEmpty()) {
            viewBinding.progress.isVisible = isLoading
        } else {
            adapter.setLoadingMore(isLoading)
        }
    }

    /**
     * Appends a page to the current items and rebuilds the full list, keeping existing ads because
     * every old item is copied through.
     */
    private fun applyNewsItems(newItems: List<NewsItem>) {
        val items = adapter.currentItems()?.toMutableList() ?: mutableListOf()
        val newContentItems = newsViewModel.mapNews(newItems)
        items.addAll(newContentItems)

        // Read on every append, so a changed config applies to the next page.
        val adInterval = AdsInterval.from(configSource.getFeedAdvertise())

        // Inserts ad placeholders between news cards at the configured interval.
        val finalList = if (AdsSettings.isAdsEnabled() && !AdsSettings.isAdFree()) {
            // AdItem and AdPlaceholder are the same class, so slots added by an earlier call are
            // found here and items before the last one are skipped; with no ad the scan starts at
            // 0.
            var lastAdLoaderIndex = items.indexOfLast { it is AdItem }
                .takeIf { it != -1 } ?: 0
            var count = 0

            buildList(items.size) {
                for (i in items.indices) {
                    val item = items[i]

                    // Only news cards at or after the last ad count. With no earlier ad and an
                    // interval of 2 at every index, five news cards come out as N N Ad N N Ad N,
                    // because the count reaches 2 before the third and fifth cards.
                    if (item is NewsCardItem && i >= lastAdLoaderIndex) {
                        if (count == adInterval.intervalAt(lastAdLoaderIndex)) {
                            add(AdPlaceholder())
                            count = 0
                        }
                        // The running index advances only on news cards, so any non-news items
                        // after the last ad leave it behind i.
                        count++
                        lastAdLoaderIndex++
                    }

                    add(item)
                }
            }
        } else {
            // With ads off or ad-free, the merged list is used as is.
            items.toList()
        }

        adapter.setItems(finalList)
    }

    private fun findNewsPosition(newsId: String): Int {
        // Returns -1 when no news card has this id.
        return adapter.currentItems().orEmpty().indexOfFirst { it is NewsModel && it.id == newsId }
    }

    /**
     * Writes the given reaction back onto the card with this id, then reports the failure.
     */
    override fun onReactionError(messageId: String, userReaction: UserReaction, e: Throwable?, type: ObjectType) {
        setUserReactionFor(messageId, userReaction)
        reactionFailed(userReaction, e)
    }

    private fun setUserReactionFor(messageId: String, userReaction: UserReaction) {
        updateUserReaction(messageId, userReaction)
    }

    private fun reactionFailed(userReaction: UserReaction, e: Throwable?) {
        getAnalytics().showReactionError(userReaction, requireContext(), e)
        requireContext().showThrowableError(
            e,
            { trackEvent(AnalyticsEvent.ERROR_SERVER.withValue(it)) },
            { trackEvent(AnalyticsEvent.ERROR_NETWORK.toEvent()) },
            { resetToTop() },
        )
    }

    /**
     * Vote results carry the request input as a map; a missing or non-string "newsId" gives null.
     */
    private fun readNewsId(data: Map<Any, Any>): String? {
        return data["newsId"] as? String
    }

    private fun findNewsIndex(newsId: String): Int? {
        val index = findNewsPosition(newsId)
        return if (index == -1) { null } else { index }
    }

    /**
     * The ad label follows the same rule as handleNewsClick: an advertisement counts only when its
     * link is non-empty.
     */
    private fun NewsModel.toPhotoLabelModel(): PhotoLabelModel {
        val photoModel = photo
        val labelModel = LabelModel(
            isEditorial,
            isUgc,
            isAdvertisement && !link.isNullOrEmpty(),
            ugcType,
        )
        return PhotoLabelModel(
            photoModel,
            labelModel,
        )
    }

    /**
     * Updates the row's like count at the position the adapter passed to submitReaction.
     */
    override fun onReactionSent(
        typeAction: ReactionAction,
        react: ReactModel,
        userReaction: UserReaction,
        type: ObjectType,
        position: Int,
    ) {
        updateReaction(react, userReaction, position)
        // Only rating a news item asks whether to prompt for system notifications; other reaction
        // types and objects skip it.
        if (typeAction == ReactionAction.RATE && type == ObjectType.NEWS) {
            reactionsViewModel.checkSystemNotification(AuthSource.NEWS)
        }
        reactionEvent(typeAction, react, "content").run(::trackEvent)
    }

    /**
     * Both injected view models are disposed here because they were built with this fragment and
     * are not owned by the view model store.
     */
    override fun onDestroy() {
        reactionsViewModel.dispose()
        analyticsViewModel.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * The helper is created in onViewCreated, which runs before onStart, so it exists when it is
     * bound here.
     */
    override fun onStart() {
        super.onStart()
        shareHelper?.bind()
    }

    /**
     * Flushes viewed ids on every stop, so ids seen before the app goes to the background are
     * still sent.
     */
    override fun onStop() {
        shareHelper?.unbind()
        saveScrollPosition()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        shareHelper = CustomTabsHelper(requireActivity()).apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), BaseR.color.custom_tabs_toolbar))
        }
        // Created before any observer is registered, because handleResult uses this lateinit field
        // on the first delivered result.
        zeroViewHolder = ZeroViewHolder(binding.zeroLayout.root, ::onRefresh) {
            trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.withValue(it))
        }
        with(binding.rvNews) {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@PlayerNewsFragment.adapter
        }
        // The first list replaces the items and a page appends them; both share handleNewsResult,
        // differing only in addNews.
        newsViewModel.tagNewsList.observe(viewLifecycleOwner) {
            handleNewsResult(it, false)
        }
        newsViewModel.tagNewsPage.observe(viewLifecycleOwner) {
            handleNewsResult(it, true)
        }
        newsViewModel.voteResult.observe(viewLifecycleOwner) {
            handleReactionResult(it, binding)
        }

        // Observers are registered first, then the tag is set; the zero view's retry calls the
        // same onRefresh.
        onRefresh()
    }

    private fun handleNewsResult(result: Resource<List<NewsItem>>?, addNews: Boolean) {
        if (result == null) return
        when (result.status) {
            Status.SUCCESS -> {
                pendingAction = result.pageInfo
                setLoading(false)
                handleResult(result, false)
                result.data?.let {
                    if (addNews) applyNewsItems(it) else setNewsItems(it)
                }
            }

            // The zero state appears only when the adapter reports a non-null empty list; a null
            // list or existing items get the error report from showError instead.
            Status.ERROR -> {
                pendingAction = null
                setLoading(false)
                if (adapter.currentItems()?.isEmpty() == true) {
                    handleResult(result, true)
                } else {
                    showError(result)
                }
            }

            Status.EMPTY -> {
                setLoading(false)
                handleResult(result, false)
            }

            Status.LOADING -> {
                handleResult(result, false)
                setLoading(true)
            }

            else -> { Unit }
        }
    }

    private fun handleReactionResult(result: Resource<PollVote>, binding: FragmentPlayerNewsBinding) {
        when (result.status) {
            Status.SUCCESS -> {
                // The row is found by the news id from the vote request, not by a stored position,
                // so the vote maps to the right card even if the list has changed since.
                val position = result.inputData?.let { readNewsId(it) }?.let { findNewsIndex(it) }
                // The lambda takes the returned option and the found row, updates the first poll
                // block of that news card, then redraws only that row.
                result.data.safeLet(position) { option, position ->
                    adapter.currentItems()
                        .orEmpty()[position]
                        .let { it as NewsModel }
                        .let { it.structuredBody.filterIsInstance<PollBlock>().firstOrNull() }
                        ?.update(newsViewModel.mapPollOption(option))
                    adapter.notifyItemChanged(position)
                }
            }

            Status.ERROR -> {
                // On failure the poll in the visible view holder is released so the user can vote
                // again; a scrolled-off row is skipped.
                result.inputData?.let { readNewsId(it) }?.let { findNewsIndex(it) }?.let { position ->
                    (binding.rvNews.findViewHolderForAdapterPosition(position) as? PollNewsViewHolder)?.releasePoll()
                }
                result.error?.message?.let { message ->
                    context?.let { makeToast(it, message, 0).show() }
                }
            }

            else -> { Unit }
        }
    }

    /**
     * Shows the access dialog for news likes; granting access switches notifications on through
     * the rate prompt view model.
     */
    override fun invoke(type: AuthSource) {
        getAnalytics().showAuthDialog(
            requireContext(),
            message = MoreR.string.auth_news_like,
            analyticsScreenName = "news_like",
            onGrantedListener = { reactionsViewModel.setNotificationsEnabled(true) },
        )
    }

    /**
     * Sets the tag and its kind on the view model, which starts the first list load observed in
     * onViewCreated.
     */
    private fun onRefresh() {
        newsViewModel.setTag(tagId, tagSource)
    }

    override fun getKoinModules(): List<Module> {
        return listOf(
            playerNewsModule,
            reactionsModule,
            reactionsRepositoryModule,
            pollModule,
            rateModule,
        )
    }

    /**
     * Every event sent from this screen carries the screen parameters built from tagId.
     */
    override fun trackEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> {
        return AnalyticsScreen.PLAYER_TAG.buildParams(tagId)
    }

    override fun getLayoutId() = R.layout.fragment_player_news

    companion object Factory {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_TYPE = "arg_tag_type"

        /**
         * Always stores PLAYER as the tag type, and the player's id becomes the tag id.
         */
        fun newInstance(model: PlayerModel): PlayerNewsFragment {
            return PlayerNewsFragment().apply {
                arguments = bundleOf(
                    ARG_TAG_ID to model.id,
                    ARG_TAG_TYPE to TagTypeEnum.PLAYER,
                )
            }
        }
    }
}
