/*
 * Backs a RecyclerView over a mixed list of comments, child comments, loading rows, ads and other
 * items, with one delegate per item kind and a placeholder for anything unclaimed. Methods that
 * reshape the list copy the old list, change it, then diff the two to animate only what changed.
 * Methods that update one comment change that model in place and redraw its row by position. While
 * rows are bound, the adapter asks its host for more parents. Rows near the end trigger the next
 * batch, and row 2 triggers the earlier batch.
 */
package app.comments2

import reaction.UserReaction
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.device.DiffCallback
import app.complaint.ComplaintType
import cache.ui.CacheAdapter
import comment.AdAdapter
import comment.ChildActionAdapter
import comment.ChildCommentDelegate
import comment.CommentChildAdapterDelegate
import comment.CommentAdapter as CommentDelegate
import comment.DefaultDelegate
import comment.model.Comment
import list.base.BaseListAdapter
import ads2.CustomAdNativeModel as NativeAdModel
import app.news.spacer.LoadingItem
import app.news.spacer.SpacerListAdapter
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.orDefault
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import placeholder.PlaceholderAdapter

/**
 * Only nextParentListener and prevParentListener stay on the adapter, where binding calls them;
 * the other callbacks are handed to the delegates at construction.
 */
class CommentAdapter(
        private val nextParentListener: (CommentModel) -> Unit,
        private val prevParentListener: (CommentModel) -> Unit,
        openChildListListener: (Comment, Boolean) -> Unit,
        openChildListWithReplyListener: (ChildCommentModel) -> Unit,
        onReportListener: (type: ComplaintType, comment: String, commentId: String) -> Unit,
        reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
        onNotifyListener: (String) -> Unit,
        onOpenProfileListener: (String) -> Unit,
        isModeratorComment: () -> Boolean,
        onBanUser: (String) -> Unit,
        onEditComment: (Comment) -> Unit,
        onDeleteComment: (Comment) -> Unit,
        onCopyComment: (Comment) -> Unit,
        onOpenPopupMenuListener: (String) -> Unit,
        onClosePopupMenuListener: (String) -> Unit,
        isUserContent: (String) -> Boolean,
        isModeratorNews: () -> Boolean,
        onOpenUrl: (String) -> Unit,
        onCustomAdClick: (NativeAdModel) -> Unit,
        onCustomAdView: (NativeAdModel) -> Unit) : BaseListAdapter<MutableList<Any>>() {

    companion object {}

    init {
        // Starting with an empty list lets the first submitItems or updateProgressItem diff
        // against something.
        items = mutableListOf()
        // Each delegate is added in turn to delegatesManager, and PlaceholderAdapter is set as the
        // fallback for items that none of them handles.
        delegatesManager.addDelegate(CommentDelegate(
                openChildListListener,
                onReportListener,
                reactionListener,
                onOpenProfileListener,
                isModeratorComment,
                onBanUser,
                onEditComment,
                onDeleteComment,
                onCopyComment,
                onOpenPopupMenuListener,
                onClosePopupMenuListener,
                isUserContent,
                isModeratorNews,
                onOpenUrl))
                .addDelegate(
                        ChildCommentDelegate(
                                openChildListWithReplyListener,
                                onReportListener,
                                reactionListener,
                                onOpenProfileListener,
                                isModeratorComment,
                                onBanUser,
                                onEditComment,
                                onDeleteComment,
                                onCopyComment,
                                onOpenPopupMenuListener,
                                onClosePopupMenuListener,
                                isUserContent,
                                isModeratorNews,
                                onOpenUrl))
                .addDelegate(ChildActionAdapter(openChildListListener))
                .addDelegate(CommentChildAdapterDelegate(openChildListListener))
                .addDelegate(DefaultDelegate())
                .addDelegate(CacheAdapter(onNotifyListener))
                .addDelegate(SpacerListAdapter())
                .addDelegate(AdAdapter(onCustomAdClick,onCustomAdView))
                .setFallbackDelegate(PlaceholderAdapter())
    }
    /**
     * Replaces the whole content but keeps a loading row if one was shown, always moving it to the
     * end: old [c1, Loading] plus new [c1, c2] gives [c1, c2, Loading].
     */
    fun submitItems(list: List<Any>) {
        // A copy is needed because the next lines clear and refill the same list, which would
        // leave nothing to diff against.
        val oldItems = items?.toMutableList() ?: emptyList()
        // Checked before clearing, since afterwards the loading row would already be gone.
        val hasProgress = hasProgressItem()
        items?.clear()
        items?.addAll(list)
        if (hasProgress) items?.add(LoadingItem())
        // The refilled list and the snapshot are handed to DiffCallback, and move detection is
        // off, so reordered items appear as remove plus insert.
        val diff = DiffCallback(items ?: emptyList(), oldItems)
        val diffResult = DiffUtil.calculateDiff(diff, false)
        diffResult.dispatchUpdatesTo(this)
    }
    /**
     * The model is changed in place, so a diff would find no difference; notifyItemChanged is what
     * redraws the row.
     */
    fun updateReaction(inputUserReaction: UserReaction, commentId: String) {
        findComment(commentId)?.let { comment ->
            val index = indexOfItem(comment)
            comment.userReaction = inputUserReaction
            notifyItemChanged(index)
        }
    }
    /**
     * The delta is added to the stored score, so a score of 10 with a delta of -2 becomes 8.
     */
    fun updateReactionWithCount(inputUserReaction: UserReaction, commentId: String, delta: Int) {
        findComment(commentId)?.let { comment ->
            val index = indexOfItem(comment)
            comment.userReaction = inputUserReaction
            comment.score += delta
            notifyItemChanged(index)
        }
    }
    /**
     * Redraws the comment's row from its model, which still holds the reaction from before the
     * refused one.
     */
    fun revertReaction(inputUserReaction: UserReaction, commentId: String) {
        findComment(commentId)?.let { comment -> notifyItemChanged(indexOfItem(comment)) }
    }
    /**
     * Matches only CommentModel items, so other Comment kinds held in the list are never found
     * here; a null id gives -1 without searching.
     */
    fun indexOfComment(commentId: String?): Int {
        return if (commentId == null) {
            -1
        } else {
            items?.indexOfFirst { it is CommentModel && it.id == commentId }.orDefault()
        }
    }
    /**
     * Unlike indexOfComment, this matches any item that is a Comment.
     */
    fun findComment(commentId: String?): Comment? {
        return items?.filterIsInstance<Comment>()?.find { it.id == commentId }
    }
    /**
     * Removing every loading row first means at most one remains after this call.
     */
    fun updateProgressItem(addProgress: Boolean, direction: ScrollDirection) {
        val oldItems = items?.toMutableList()
        items?.removeAll { it is LoadingItem }

        if (addProgress) {
            val pos = when (direction) {
                ScrollDirection.TOP -> 0
                // itemCount is read after the removal above, so BOTTOM targets the end of the list
                // without the old loading row.
                ScrollDirection.BOTTOM -> itemCount
            }
            items?.add(pos, LoadingItem())
        }

        val diff = DiffCallback(items ?: emptyList(), oldItems ?: emptyList())
        val diffResult = DiffUtil.calculateDiff(diff, false)
        diffResult.dispatchUpdatesTo(this)
    }
    /**
     * Only text and hidden are copied onto the model already in the list; the passed comment is
     * not inserted.
     */
    fun markEdited(comment: Comment) {
        findComment(comment.id)?.let { commentInList ->
            val index = indexOfItem(commentInList)
            commentInList.text = comment.text
            commentInList.hidden = comment.hidden
            notifyItemChanged(index)
        }
    }
    /**
     * Example with 20 items: binding row 15 (20 - 5) reports the last CommentModel as next. With 7
     * items the target is also 2, so the first branch wins and prev is not reported.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        when (position) {
            getTargetIndex() -> notifyParentListener(items?.findLast { it is CommentModel? } as CommentModel?, true)
            2 -> notifyParentListener(items?.firstOrNull { it is CommentModel? } as CommentModel?, false)
        }
    }
    /**
     * Uses equals and returns -1 when the item is absent.
     */
    private fun indexOfItem(item: Any): Int = (items ?: emptyList()).indexOf(item)

    /**
     * False both when there is no loading row and when items is null.
     */
    private fun hasProgressItem(): Boolean = items?.filterIsInstance<LoadingItem>()?.isEmpty()?.not() == true
    /**
     * A null model, when no CommentModel was found, triggers neither callback.
     */
    private fun notifyParentListener(model: CommentModel?, isNext: Boolean) {
        if (model != null) {
            when (isNext) {
                true -> nextParentListener.invoke(model)
                false -> prevParentListener.invoke(model)
            }
        }
    }
    /**
     * Swaps by position at the first item equal to oldItem, then diffs so the change animates.
     */
    fun replaceItem(newItem: Any, oldItem: Any) {
        val oldItems = items?.toMutableList()
        val index = indexOfItem(oldItem)
        items?.set(index, newItem)
        val diff = DiffCallback(items ?: emptyList(), oldItems ?: emptyList())
        val diffResult = DiffUtil.calculateDiff(diff, false)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returning true lets RecyclerView recycle the holder even when its view still has transient
     * state.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = true
}
