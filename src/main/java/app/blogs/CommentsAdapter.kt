/*
 * Feeds a RecyclerView with a mixed list of article body blocks, blog headers, comments, ads and
 * polls. Each item type is drawn by its own delegate, which gets the matching callbacks from the
 * constructor. Single items change in place: they are found by type or comment id, their fields
 * are changed, and notifyItemChanged redraws them. Whole-list changes go through DiffUtil against
 * a snapshot of the previous items. Binding also records the furthest position bound so far, which
 * getLastVisiblePosition reports.
 */
package app.blogs

import adconfig.AdsConfig
import adconfig.PlacementAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ads.feed.AdContainerAdapter
import ads.feed.AdaptiveBannerAdapter
import ads.feed.ContentBannerAdapter
import ads.feed.HeaderBannerAdapter
import com.google.android.gms.ads.AdSize
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import comment.AdAdapter
import comment.ChildActionAdapter
import comment.ChildCommentDelegate
import commentitems.ClickActionDelegate
import comment.CommentAdapter
import comment.CommentChildAdapterDelegate
import comment.DefaultDelegate
import commentitems.TextHeaderDelegate
import comment.model.Comment
import app.complaint.ComplaintType
import ads2.CustomAdNativeModel as NativeAdModel
import list.base.BaseListAdapter
import app.device.DiffCallback
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.TagTypeEnum
import app.comment2.ListItemStyle
import app.model.TagValue
import moderation.ModerationAction
import nativeads.NativeAdDelegate
import app.news.items.BrowseDelegate
import app.news.items.BulletListDelegate
import app.news.items.DugoutAdapter
import app.news.items.IframeDelegate
import app.news.items.ImageDelegate
import app.news.items.InstagramAdapter
import app.news.items.LinkedImageAdapter
import app.news.items.NewsHeaderAdapter
import app.news.items.NewsInfoAdapter
import app.news.items.NewsStatusModel
import app.news.items.ParagraphAdapter
import app.news.items.ParagraphDelegate
import app.news.items.PhotoLabelDelegate
import app.news.items.PollDelegate
import app.news.items.StatusDelegate
import app.news.items.SubtitleDelegate
import app.news.items.TagDelegate
import app.news.items.TwitterAdapter
import app.news.items.UnknownBodyAdapter
import app.news.items.YoutubeDelegate
import placeholder.PlaceholderAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import reaction.UserReaction

class CommentsAdapter(
    linkClickListener: (String) -> Unit,
    tagClickListener: (String, String, TagTypeEnum, TagValue?) -> Unit,
    onEnterFullScreenListener: (y: Int, youTubePlayer: YouTubePlayerView) -> Unit,
    onExitFullScreenListener: () -> Unit,
    childReplyClickListener: (ChildCommentModel) -> Unit,
    openChildCommentsListener: (comment: Comment, isRootComment: Boolean) -> Unit,
    clickActionListener: (ListItemStyle) -> Unit,
    reportListener: (type: ComplaintType, entityId: String, entityName: String) -> Unit,
    reactionListener: (action: ModerationAction, objectType: ObjectType, entityId: String, value: UserReaction?, position: Int) -> Unit,
    onYoutubeStateListener: (state: PlayerState) -> Unit,
    onPollListener: (pollId: String, answerId: String, postId: String) -> Unit,
    onShareListener: (url: String, text: String, image: String) -> Unit,
    onClickImgListener: (imageUrl: String?) -> Unit,
    onOpenProfileListener: (userId: String) -> Unit,
    onClickLinkedImageListener: (imageUrl: String?) -> Unit,
    onComplaintBlogPost: (blogPostId: String) -> Unit,
    onRemoveBlogPost: (blogPostId: String) -> Unit,
    onEditBlogPost: (blogPostId: String) -> Unit,
    onBanUser: (userId: String) -> Unit,
    isUserContent: (user: String) -> Boolean,
    isModerator: () -> Boolean,
    isModeratorComment: () -> Boolean,
    onOpenPopupMenuListener: (commentId: String) -> Unit,
    onClosePopupMenuListener: (commentId: String) -> Unit,
    onEditComment:  (comment: Comment) -> Unit,
    onDeleteComment:  (comment: Comment) -> Unit,
    onCopyComment: (comment: Comment) -> Unit,
    onOpenUrl: (url: String) -> Unit,
    onOpenCommentList: () -> Unit,
    onCustomAdClick: (nativeAd: NativeAdModel) -> Unit,
    onCustomAdView: (nativeAd: NativeAdModel) -> Unit,
    fakeUserBanListener: (userId: String) -> Unit,
    fakeUserReportListener: (userId: String) -> Unit
) : BaseListAdapter<MutableList<Any>>() {

    // Largest adapter position bound so far; it only grows in onBindViewHolder and starts at 0.
    private var lastBoundPosition: Int = 0

    init {
        // Starts with an empty ArrayList, so the null-safe list calls below work on a real list
        // from the first use.
        items = ArrayList()

        val adConfig = AdsConfig
        // One header banner id is shared by the header banner and the adaptive banner delegates.
        val currentScreen = adConfig.headerBannerId()
        // Delegates are checked in registration order and the first whose isForViewType matches
        // renders the item. Any item that no delegate claims falls back to PlaceholderAdapter
        // instead of failing. All ad delegates are given the fixed "content" label.
        delegatesManager
            .addDelegate(NewsHeaderAdapter())
            .addDelegate(BlogHeaderDelegate())
            .addDelegate(BrowseDelegate(linkClickListener))
            .addDelegate(PhotoLabelDelegate(onClickImgListener))
            .addDelegate(SubtitleDelegate())
            .addDelegate(ParagraphAdapter(linkClickListener))
            .addDelegate(ImageDelegate(onClickImgListener))
            .addDelegate(BulletListDelegate(linkClickListener))
            .addDelegate(IframeDelegate())
            .addDelegate(DugoutAdapter())
            .addDelegate(YoutubeDelegate(onEnterFullScreenListener, onExitFullScreenListener, onYoutubeStateListener))
            .addDelegate(InstagramAdapter())
            .addDelegate(TwitterAdapter())
            .addDelegate(UnknownBodyAdapter())
            .addDelegate(NewsInfoAdapter())
            .addDelegate(TagDelegate(tagClickListener))
            .addDelegate(StatusDelegate(reactionListener, onShareListener, onOpenCommentList))
            .addDelegate(TextHeaderDelegate())
            .addDelegate(CommentAdapter(
                openChildCommentsListener, reportListener, reactionListener, onOpenProfileListener, isModeratorComment,
                onBanUser, onEditComment, onDeleteComment, onCopyComment, onOpenPopupMenuListener,
                onClosePopupMenuListener, isUserContent, isModerator, onOpenUrl
            ))
            .addDelegate(ChildCommentDelegate(childReplyClickListener, reportListener, reactionListener, onOpenProfileListener,
                isModeratorComment, onBanUser, onEditComment, onDeleteComment, onCopyComment, onOpenPopupMenuListener,
                onClosePopupMenuListener, isUserContent, isModerator, onOpenUrl))
            .addDelegate(ClickActionDelegate(clickActionListener))
            .addDelegate(ChildActionAdapter(openChildCommentsListener))
            .addDelegate(CommentChildAdapterDelegate(openChildCommentsListener))
            .addDelegate(DefaultDelegate())
            .addDelegate(arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER).let {sizes ->
                ContentBannerAdapter("content", adConfig.contentBannerId(), *sizes)
            }
            )
            .addDelegate(arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.FLUID).let {sizes ->
                HeaderBannerAdapter({ "content" }, currentScreen, *sizes)
            })
            .addDelegate(AdaptiveBannerAdapter({ "content" }, currentScreen))
            .addDelegate(AdContainerAdapter(false))
            .addDelegate(NativeAdDelegate(false))
            .addDelegate(PollDelegate(onPollListener))
            .addDelegate(LinkedImageAdapter(onClickLinkedImageListener))
            .addDelegate(BlogAuthorInfoAdapter(
                onOpenProfileListener, onComplaintBlogPost, onRemoveBlogPost, onEditBlogPost,
                onBanUser, isUserContent, isModerator, onOpenPopupMenuListener, onClosePopupMenuListener, reactionListener,
                fakeUserBanListener, fakeUserReportListener))
            .addDelegate(AdAdapter(
                clickListener = onCustomAdClick,
                viewListener = onCustomAdView
            ))
            .addDelegate(ParagraphDelegate())
            .addDelegate(PlacementAdapter({ "content" }))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    // Returns the first NewsStatusModel in the list. It is null when there is none or when items
    // is null.
    private fun findLastPlaceholder(): NewsStatusModel? {
        return items?.filterIsInstance<NewsStatusModel>()?.firstOrNull()
    }

    // The index is taken before any field changes, so the equality-based lookup runs on the
    // unchanged item. Example: likesCount 10 with delta 1 becomes 11, and then only that row is
    // redrawn. No status item means nothing happens.
    fun updateLastPlaceholderReactionWithDelta(inputUserReaction: UserReaction, delta: Int) {
        findLastPlaceholder()?.apply {
            val index = indexOfItem(this)
            userReaction = inputUserReaction
            likesCount += delta
            notifyItemChanged(index)
        }
    }

    // Adds delta to the score of the comment with this id. Example: score 5 with delta -2 becomes
    // 3. An unknown id leaves everything unchanged.
    fun updateCommentReactionWithDelta(inputUserReaction: UserReaction, commentId: String, delta: Int) {
        findCommentById(commentId)?.apply {
            val index = indexOfItem(this)
            userReaction = inputUserReaction
            score += delta
            notifyItemChanged(index)
        }
    }

    // Changes only the reaction shown on the comment; the score stays as it is.
    fun setCommentReaction(inputUserReaction: UserReaction, commentId: String) {
        findCommentById(commentId)?.apply {
            val index = indexOfItem(this)
            userReaction = inputUserReaction
            notifyItemChanged(index)
        }
    }

    // Like updateLastPlaceholderReactionWithDelta, but leaves likesCount untouched.
    fun updateLastPlaceholderReaction(inputUserReaction: UserReaction) {
        findLastPlaceholder()?.apply {
            val index = indexOfItem(this)
            userReaction = inputUserReaction
            notifyItemChanged(index)
        }
    }

    // Equality-based search; it gives -1 when the item is absent or items is null.
    private fun indexOfItem(item: Any): Int {
        return (items ?: emptyList()).indexOf(item)
    }

    // Returns the first Comment whose id matches, or null.
    fun findCommentById(commentId: String): Comment? {
        return (items?.filterIsInstance<Comment>())?.firstOrNull { it.id == commentId }
    }

    // Returns the last CommentModel in list order, which is useful as a paging anchor; null if
    // none.
    fun findLastCommentModel(): CommentModel? {
        return (items?.filterIsInstance<CommentModel>())?.lastOrNull()
    }

    // Highest bound position so far, capped at the current item count.
    fun getLastVisiblePosition() = itemCount.coerceAtMost(lastBoundPosition)

    // A copy of the list is taken before the change so DiffUtil has a real previous state to
    // compare with. oldItem must be in the list, because indexOf yields -1 otherwise and set
    // throws. Moves are not detected.
    fun replaceItem(newItem: Any, oldItem: Any) {
        val oldItems = items?.toList() ?: emptyList()
        val index = indexOfItem(oldItem)
        items?.set(index, newItem)

        DiffUtil.calculateDiff(DiffCallback(items ?: emptyList(), oldItems), false).dispatchUpdatesTo(this)
    }

    // Renames the JVM method so it does not clash with the setter generated for the inherited
    // items property.
    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        val oldItems = items?.toList() ?: emptyList()
        // The existing list is cleared and refilled rather than replaced, so the list instance the
        // adapter holds stays the same.
        items?.clear()
        items?.addAll(list)

        DiffUtil.calculateDiff(DiffCallback(items ?: emptyList(), oldItems), false).dispatchUpdatesTo(this)
    }

    // Copies only the text from the incoming comment into the stored one and marks the stored one
    // hidden.
    fun updateComment(comment: Comment) {
        val lastComment = findCommentById(comment.id)
        lastComment?.let {
            val index = indexOfItem(it)
            it.text = comment.text
            it.hidden = true
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Example: with lastBoundPosition 7, binding position 12 raises it to 12, while binding 5
        // later changes nothing. Since the comparison uses the value capped by itemCount, the
        // value can drop to a smaller later position after the list shrinks.
        if (getLastVisiblePosition() < position) lastBoundPosition = position
    }
}
