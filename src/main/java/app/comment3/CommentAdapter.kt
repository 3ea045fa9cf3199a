/*
 * Renders a mixed list of news body blocks, reaction panels, comments and ad slots in a
 * RecyclerView. It does this by handing each item to one of the delegates registered in init, with
 * a placeholder for items no delegate claims. The update methods change a found item in place and
 * notify only its index. setItems and replaceItem snapshot the old list, change the shared items
 * list and dispatch a DiffUtil result. onBindViewHolder records the furthest bound position, which
 * getClampedItemCount uses as a cap.
 */
package app.comment3

import reaction.UserReaction
import app.news.items.BrowseDelegate
import app.news.items.BulletListDelegate
import app.news.items.CustomAdAdapter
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
import app.news.items.PostReactionAdapter
import app.news.items.PostReactionPanelModel
import app.news.items.StatusDelegate
import app.news.items.SubtitleDelegate
import app.news.items.TagDelegate
import app.news.items.TwitterAdapter
import app.news.items.UnknownBodyAdapter
import app.news.items.WrittenByModerAdapter
import app.news.items.YoutubeDelegate
import app.complaint.ComplaintType
import app.comment2.ListItemStyle
import app.device.DiffCallback
import app.model.TagValue
import ads.feed.AdContainerAdapter
import ads.feed.AdaptiveBannerAdapter
import ads.feed.ContentBannerAdapter
import ads.feed.HeaderBannerAdapter
import ads2.CustomAdNativeModel as NativeAdModel
import comment.AdAdapter
import comment.ChildActionAdapter
import comment.ChildCommentDelegate
import comment.CommentChildAdapterDelegate
import comment.delegates.CommentClickDelegate
import comment.CommentAdapter as CommentDelegate
import comment.delegates.CommentSeparatorDelegate
import comment.DefaultDelegate
import comment.model.Comment
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.TagTypeEnum
import com.google.android.gms.ads.AdSize
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import list.base.BaseListAdapter
import adconfig.AdConfig
import adconfig.MatchInteractor
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import nativeads.NativeAdDelegate
import moderation.ModerationAction
import placeholder.PlaceholderAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor takes only callbacks and keeps none as fields; each is passed into delegates in
 * init, and reactionListener is shared by the status, post-reaction, comment and child-comment
 * delegates.
 */
class CommentAdapter(
    linkClickListener: (String) -> Unit,
    tagClickListener: (tagType: String, tagName: String, tagTypeEnum: TagTypeEnum, tagValue: TagValue?) -> Unit,
    onEnterFullScreenListener: (buttonRes: Int, container: YouTubePlayerView) -> Unit,
    onExitFullScreenListener: () -> Unit,
    childReplyClickListener: (ChildCommentModel) -> Unit,
    openChildCommentsListener: (Comment, Boolean) -> Unit,
    clickActionListener: (ListItemStyle) -> Unit,
    reportListener: (ComplaintType, String, String) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction?, Int) -> Unit,
    onYoutubeStateListener: (PlayerState) -> Unit,
    onPollListener: (id: String, text: String, currentUserVote: String) -> Unit,
    onShareListener: (String, String, String) -> Unit,
    onClickImgListener: (url: String?) -> Unit,
    onOpenProfileListener: (String) -> Unit,
    onClickLinkedImageListener: (String) -> Unit,
    isModerator: () -> Boolean,
    onBanUser: (String) -> Unit,
    onEditComment: (Comment) -> Unit,
    onDeleteComment: (Comment) -> Unit,
    onCopyComment: (Comment) -> Unit,
    onOpenCommentPopupMenuListener: (String) -> Unit,
    onCloseCommentPopupMenuListener: (String) -> Unit,
    isUserContent: (String) -> Boolean,
    isModeratorComment: () -> Boolean,
    onOpenUrl: (String) -> Unit,
    onSendQuestionNews: (String) -> Unit,
    onAnalyticEvent: (Map<String, Any?>) -> Unit,
    onOpenCommentList: () -> Unit,
    onCustomAdClick: (NativeAdModel) -> Unit,
    onCustomAdView: (NativeAdModel) -> Unit
) : BaseListAdapter<MutableList<Any>>() {

    // Highest adapter position bound so far, starting at 0; it is raised only in onBindViewHolder
    // and is never reset, not even when setItems replaces the list.
    private var maxBoundPosition = 0

    init {
        // A fresh ArrayList is set so the items?-guarded calls below work on a real list from the
        // start.
        items = ArrayList()
        val adConfig = AdConfig
        val bannerAdUnitId = adConfig.bannerAdUnitId
        val contentAdUnitId = adConfig.contentAdUnitId
        // Ad unit ids are read from AdConfig once, at construction; the "content" string is passed
        // to several ad delegates as a constant, and PlaceholderAdapter is set as the fallback for
        // items that no added delegate claims.
        delegatesManager.addDelegate(NewsHeaderAdapter())
            .addDelegate(BrowseDelegate(linkClickListener))
            .addDelegate(PhotoLabelDelegate(onClickImgListener))
            .addDelegate(SubtitleDelegate())
            .addDelegate(ParagraphAdapter(linkClickListener))
            .addDelegate(ImageDelegate(onClickImgListener))
            .addDelegate(BulletListDelegate(linkClickListener))
            .addDelegate(IframeDelegate())
            .addDelegate(DugoutAdapter())
            .addDelegate(
                YoutubeDelegate(
                    onEnterFullScreenListener,
                    onExitFullScreenListener,
                    onYoutubeStateListener
                )
            )
            .addDelegate(InstagramAdapter())
            .addDelegate(TwitterAdapter())
            .addDelegate(UnknownBodyAdapter())
            .addDelegate(NewsInfoAdapter())
            .addDelegate(TagDelegate(tagClickListener))
            .addDelegate(
                StatusDelegate(
                    reactionListener, onShareListener, onOpenCommentList
                )
            )
            .addDelegate(
                PostReactionAdapter(
                    reactionListener, onOpenCommentList
                )
            )
            .addDelegate(
                WrittenByModerAdapter(
                    onOpenProfileListener, onSendQuestionNews, onAnalyticEvent
                )
            )
            .addDelegate(CommentSeparatorDelegate())
            .addDelegate(
                CommentDelegate(
                    openChildCommentsListener,
                    reportListener,
                    reactionListener,
                    onOpenProfileListener,
                    isModeratorComment,
                    onBanUser,
                    onEditComment,
                    onDeleteComment,
                    onCopyComment,
                    onOpenCommentPopupMenuListener,
                    onCloseCommentPopupMenuListener,
                    isUserContent,
                    isModerator,
                    onOpenUrl
                )
            )
            .addDelegate(
                ChildCommentDelegate(
                    childReplyClickListener,
                    reportListener,
                    reactionListener,
                    onOpenProfileListener,
                    isModeratorComment,
                    onBanUser,
                    onEditComment,
                    onDeleteComment,
                    onCopyComment,
                    onOpenCommentPopupMenuListener,
                    onCloseCommentPopupMenuListener,
                    isUserContent,
                    isModerator,
                    onOpenUrl
                )
            )
            .addDelegate(CommentClickDelegate(clickActionListener))
            .addDelegate(ChildActionAdapter(openChildCommentsListener))
            .addDelegate(CommentChildAdapterDelegate(openChildCommentsListener))
            .addDelegate(DefaultDelegate())
            .addDelegate(
                ContentBannerAdapter(
                    "content", contentAdUnitId, *arrayOf(
                        AdSize.BANNER,
                        AdSize.LARGE_BANNER
                    )
                )
            )
            .addDelegate(
                HeaderBannerAdapter(
                    { "content" }, bannerAdUnitId, *arrayOf(
                        AdSize.BANNER,
                        AdSize.LARGE_BANNER,
                        AdSize.FLUID
                    )
                )
            )
            .addDelegate(AdaptiveBannerAdapter({ "content" }, bannerAdUnitId))
            .addDelegate(AdContainerAdapter(false))
            .addDelegate(NativeAdDelegate(false))
            .addDelegate(PollDelegate(onPollListener))
            .addDelegate(LinkedImageAdapter(onClickLinkedImageListener))
            .addDelegate(CustomAdAdapter(onCustomAdClick, onCustomAdView))
            .addDelegate(AdAdapter(onCustomAdClick, onCustomAdView))
            .addDelegate(ParagraphDelegate())
            .addDelegate(MatchInteractor { "content" }).setFallbackDelegate(PlaceholderAdapter())
    }

    // indexOf compares with equals and returns the first match, or -1 when the item is absent or
    // items is null.
    private fun indexOfItem(item: Any) = (items ?: emptyList()).indexOf(item)

    // Builds the full filtered list and then takes its first element; returns null when items is
    // null or holds no NewsStatusModel.
    private fun findFirstPrimaryItem(): NewsStatusModel? {
        val filter = (items ?: emptyList()).filter { it is NewsStatusModel }
        return filter.firstOrNull() as? NewsStatusModel
    }

    private fun findFirstSecondaryItem(): PostReactionPanelModel? {
        val filter = (items ?: emptyList()).filter { it is PostReactionPanelModel }
        return filter.firstOrNull() as? PostReactionPanelModel
    }

    /**
     * сообщение бубёт изменено в зависимости от выбранного действия
     */
    fun updateCommentReactionCount(inputUserReaction: UserReaction, commentId: String, direction: Int) {
        // The index is looked up before the fields change, and direction is added to the score as
        // given: a score of 5 with direction -1 becomes 4; an unknown id changes nothing.
        findCommentById(commentId)?.let {
            val index = indexOfItem(it)
            it.userReaction = inputUserReaction
            it.score += direction
            notifyItemChanged(index)
        }
    }

    fun setCommentReaction(inputUserReaction: UserReaction, commentId: String) {
        // Same lookup as updateCommentReactionCount, but only the reaction changes and the score
        // is left as is.
        findCommentById(commentId)?.let {
            val index = indexOfItem(it)
            it.userReaction = inputUserReaction
            notifyItemChanged(index)
        }
    }

    /**
     * Updates the visual state of the first [NewsStatusModel] and
     * [PostReactionPanelModel] using [inputUserReaction].
     */
    fun setFirstItemsReaction(inputUserReaction: UserReaction) {
        // The two models are handled independently, each with its own notify, so one is still
        // updated when the other is missing.
        findFirstPrimaryItem()?.let {
            val index = indexOfItem(it)
            it.userReaction = inputUserReaction
            notifyItemChanged(index)
        }
        findFirstSecondaryItem()?.let {
            val index = indexOfItem(it)
            it.userReaction = inputUserReaction
            notifyItemChanged(index)
        }
    }

    fun updateFirstItemsReactionCount(inputUserReaction: UserReaction, direction: Int) {
        // Both first models receive the same direction: likesCount 10 and 10 with direction 1
        // become 11 and 11.
        findFirstPrimaryItem()?.let {
            val index = indexOfItem(it)
            it.userReaction = inputUserReaction
            it.likesCount += direction
            notifyItemChanged(index)
        }
        findFirstSecondaryItem()?.let {
            val index = indexOfItem(it)
            it.userReaction = inputUserReaction
            it.likesCount += direction
            notifyItemChanged(index)
        }
    }

    fun findCommentById(commentId: String): Comment? {
        // A linear scan over Comment items that returns the first one whose id matches; null when
        // items is null or nothing matches.
        return items?.let { items ->
            items.filterIsInstance<Comment>()
                .find {
                    it.id == commentId
                }
        }
    }

    fun findLastVisibleComment(): CommentModel? {
        // Looks at CommentModel items, not Comment, and returns the last one that is not deleted,
        // or null.
        return items?.let { items ->
            items.filterIsInstance<CommentModel>()
                .findLast { !it.isDeleted }
        }
    }

    fun getClampedItemCount(): Int {
        // Returns min(itemCount, maxBoundPosition): 40 items with positions bound up to 12 give
        // 12. Positions start at 0, so this is the highest position bound, not the number of rows
        // bound.
        return itemCount.coerceAtMost(maxBoundPosition)
    }

    fun replaceItem(newItem: Any, oldItem: Any) {
        // The copy is taken first because items is changed in place; without it the old and new
        // lists passed to DiffCallback would be the same object.
        val oldItems = items?.toList() ?: emptyList()

        val index = indexOfItem(oldItem)
        // If oldItem is absent, indexOf gives -1 and set on the list fails rather than adding
        // newItem.
        items?.set(index, newItem)

        // The new list goes first and the snapshot second; detectMoves is false, so DiffUtil
        // reports moves as removals plus insertions.
        DiffUtil.calculateDiff(DiffCallback(items ?: emptyList(), oldItems), false)
            .dispatchUpdatesTo(this)
    }

    // Java callers see this method as setItemList.
    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        val oldItems = items?.toList()

        // Clearing and refilling keeps the same list object, so other methods that read items see
        // the new contents.
        items?.clear()
        items?.addAll(list)

        DiffUtil.calculateDiff(DiffCallback(items ?: emptyList(), oldItems ?: emptyList()), false)
            .dispatchUpdatesTo(this)
    }

    fun updateCommentText(comment: Comment) {
        // Only the text is copied from the argument, which is matched by id, and the found comment
        // is then marked hidden.
        findCommentById(comment.id)?.let { item ->
            val index = indexOfItem(item)
            item.text = comment.text
            item.hidden = true
            notifyItemChanged(index)
        }
    }

    // The base bind runs first; afterwards the position may raise the bound mark that
    // getClampedItemCount reads.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // Remember the furthest position bound so far
        if (getClampedItemCount() < position) {
            maxBoundPosition = position
        }
    }
}
