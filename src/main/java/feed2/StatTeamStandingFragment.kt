/*
 * A FeedAdapter that also shows blog posts, the new-post row and the cached-feed notice. Its many
 * callbacks are handed to FeedAdapter's constructor in that class's order, with an empty first
 * listener. A null poll option name is passed on as an empty string.
 */
package feed2

import app.blogs.BlogPostAdapter
import app.blogs.CreateBlogPostDelegate
import app.comment2.ListItemStyle
import app.feed.FeedAdapter
import cache.ui.CacheAdapter
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import news.NewsContent
import reaction.UserReaction

/**
 * The list of a feed section, as FeedFragment builds it: the rows of [FeedAdapter] (news, ads,
 * rate-app prompt, subscription offer), with blog posts, the new-post row and the cached-feed
 * notice besides. The callbacks are positional, in FeedFragment's order; pages are asked for by
 * the fragment's scroll listener.
 */
class StatTeamStandingFragment(
    onLinkListener: (String) -> Unit,
    onNewsClickListener: (NewsContent) -> Unit,
    onBlogPostClickListener: (NewsContent) -> Unit,
    onCommentListener: (ObjectType, String, ListItemStyle) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onPollListener: (newsId: String, pollId: String, optionId: String, optionName: String) -> Unit,
    onErrorNotifyListener: (String) -> Unit,
    onShareListener: (contentId: String, title: String?, url: String?) -> Unit,
    onUserClickListener: (String) -> Unit,
    onComplaintBlogPost: (String) -> Unit,
    onRemoveBlogPost: (String) -> Unit,
    onCreateOrEditBlogPost: (String?) -> Unit,
    onBanUser: (String) -> Unit,
    isUserContent: (String) -> Boolean,
    isModerator: () -> Boolean,
    onOpenPopupMenuListener: (String) -> Unit,
    onClosePopupMenuListener: (String) -> Unit,
    adPlace: () -> String,
    analyticsEvent: (Map<String, Any?>) -> Unit,
    buySubscribeListener: () -> Unit,
    onCustomTabListener: (String?) -> Unit,
    onRateAccepted: () -> Unit,
    onRateDeclined: () -> Unit,
    onRateLater: () -> Unit,
    onRateShown: () -> Unit,
    onSendFeedback: (String) -> Unit,
    fakeUserBanListener: (String) -> Unit,
    fakeUserReportListener: (String) -> Unit,
    onScrollViewListener: (ArrayList<String>) -> Unit
) : FeedAdapter(
    {},
    onLinkListener,
    onNewsClickListener,
    onCommentListener,
    reactionListener,
    { newsId, pollId, optionId, optionName -> onPollListener(newsId, pollId, optionId, optionName.orEmpty()) },
    onShareListener,
    onScrollViewListener,
    onRateAccepted,
    onRateDeclined,
    onSendFeedback,
    onRateLater,
    onRateShown,
    buySubscribeListener,
    analyticsEvent,
    adPlace
) {

    // The extra delegates are added after FeedAdapter's own. The blog post adapter gets a
    // user-click lambda that ignores a null user id, and both the blog post adapter and the
    // new-post row open the editor through the same callback.
    init {
        delegatesManager
            .addDelegate(BlogPostAdapter(
                onCustomTabListener, onBlogPostClickListener, onPollListener, onCommentListener, reactionListener,
                onShareListener, { userId -> userId?.let(onUserClickListener) }, onComplaintBlogPost, onRemoveBlogPost,
                onCreateOrEditBlogPost, onBanUser, isUserContent, isModerator, onOpenPopupMenuListener,
                onClosePopupMenuListener, fakeUserBanListener, fakeUserReportListener
            ))
            .addDelegate(CreateBlogPostDelegate(onCreateOrEditBlogPost))
            .addDelegate(CacheAdapter(onErrorNotifyListener))
    }

    // The JvmName gives Java callers setItemList; the list goes to the base adapter's updateItems.
    @JvmName("setItemList")
    fun setItems(list: List<Any>) = updateItems(list)

    // Java callers see this as viewedIdList; it returns the base adapter's viewedIds.
    @JvmName("viewedIdList")
    fun getViewedIds(): ArrayList<String> = viewedIds
}
