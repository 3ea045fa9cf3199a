/*
 * Holds the mutable item list behind the comment screen and routes each item to a view delegate by
 * type, with a placeholder as fallback. Whole-list changes (setItems, replaceItem,
 * setLoadingState) snapshot the old list, mutate items in place and dispatch a DiffUtil result.
 * Single-comment edits instead change the found Comment object and notify its index. Binding also
 * drives paging: reaching the trigger position near the end, or position 2 near the start, reports
 * the last or first child comment's id to the next or previous listener.
 */
package comment.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cache.ui.CacheAdapter
import app.comments2.ScrollDirection
import app.complaint.ComplaintType
import app.device.DiffCallback
import app.news.spacer.LoadingItem
import app.news.spacer.SpacerListAdapter
import comment.ChildCommentDelegate
import comment.DefaultDelegate
import comment.model.Comment
import list.base.BaseListAdapter
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import placeholder.PlaceholderAdapter
import reaction.UserReaction

class CommentListAdapter(
    private val nextChildListener: (commentId: Long) -> Unit,
    private val prevChildListener: (commentId: Long) -> Unit,
    onFocusReplyThreadCommentListener: (String) -> Unit,
    onFocusReplyChildCommentListener: (ChildCommentModel) -> Unit,
    reportListener: (ComplaintType, String, String) -> Unit,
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
    onOpenUrl: (String) -> Unit
) : BaseListAdapter<MutableList<Any>>() {

    /**
     * items must exist before any delegate runs. The manager picks the first registered delegate
     * whose type check matches, and any item that none of them claims goes to PlaceholderAdapter.
     */
    init {
        items = mutableListOf()
        delegatesManager
            .addDelegate(
                CommentDelegate(
                    onFocusReplyThreadCommentListener,
                    reportListener,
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
                    onOpenUrl
                )
            )
            .addDelegate(
                ChildCommentDelegate(
                    onFocusReplyChildCommentListener,
                    reportListener,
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
                    onOpenUrl
                )
            )
            .addDelegate(DefaultDelegate())
            .addDelegate(CacheAdapter(onNotifyListener))
            .addDelegate(SpacerListAdapter())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    /**
     * Matches by equals and returns -1 when the item is absent or items is null.
     */
    private fun indexOfItem(item: Any) = (items ?: emptyList()).indexOf(item)

    companion object

    private fun dispatchChildNavigation(position: Int, child: ChildCommentModel?, isNext: Boolean) {
        if (child != null) {
            if (isNext) {
                // An id that does not parse as a Long is reported as 0. For example, "abc" sends 0
                // and "42" sends 42. A null child sends nothing.
                nextChildListener(child.id.toLongOrNull() ?: 0L)
            } else {
                prevChildListener(child.id.toLongOrNull() ?: 0L)
            }
        }
    }

    /**
     * Returning true tells RecyclerView to recycle a holder even when it still has transient
     * state, such as a running animation.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = true

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // The old list is copied first because items is mutated in place. Without the copy, the
        // diff would compare the list with itself and dispatch no changes.
        val oldItems = this.items?.toList()
        this.items?.clear()
        this.items?.addAll(list)
        // DiffCallback takes the new list first and the old list second, matching the named
        // arguments in setLoadingState.
        val callback = DiffCallback(this.items ?: emptyList(), oldItems ?: emptyList())
        val diffResult = DiffUtil.calculateDiff(callback, false)
        diffResult.dispatchUpdatesTo(this)
    }

    fun findCommentById(id: String?): Comment? {
        // This matches any Comment item. indexOfCommentById below matches only ChildCommentModel
        // items.
        return this.items?.filterIsInstance<Comment>()?.find { it.id == id }
    }

    fun indexOfCommentById(targetId: String?): Int {
        if (targetId == null) return -1
        val items = this.items ?: return -1
        // Returns -1 for a null id, a null list or no matching child comment.
        return items.indexOfFirst { it is ChildCommentModel && it.id == targetId }
    }

    fun replaceItem(newItem: Any, oldItem: Any) {
        val oldItems = this.items?.toList()
        val index = this.indexOfItem(oldItem)
        this.items?.set(index, newItem)
        val callback = DiffCallback(this.items ?: emptyList(), oldItems ?: emptyList())
        val diffResult = DiffUtil.calculateDiff(callback, false)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setLoadingState(
        isLoading: Boolean,
        direction: ScrollDirection = ScrollDirection.BOTTOM
    ) {
        val oldItems = items?.toList() ?: emptyList()
        // Any existing loading rows are removed first, so at most one LoadingItem is left after
        // the call.
        items?.removeAll { it is LoadingItem }
        if (isLoading) {
            val insertionIndex = when (direction) {
                ScrollDirection.TOP -> 0
                // BOTTOM inserts at the adapter's itemCount, which is the end of the list when
                // that count equals the item list's size.
                ScrollDirection.BOTTOM -> itemCount
            }
            items?.add(insertionIndex, LoadingItem())
        }
        DiffUtil.calculateDiff(
            DiffCallback(
                newData = items ?: emptyList(),
                oldData = oldItems
            ),
            false
        ).dispatchUpdatesTo(this)
    }

    fun updateCommentText(comment: Comment) {
        findCommentById(comment.id)?.let {
            val index = indexOfItem(it)
            // The Comment is changed in place, and only its index is notified, so no diff is
            // computed and other rows stay untouched.
            it.text = comment.text
            notifyItemChanged(index)
        }
    }

    fun applyReaction(inputUserReaction: UserReaction, commentId: String) {
        findCommentById(commentId)?.let {
            val index = indexOfItem(it)
            it.userReaction = inputUserReaction
            notifyItemChanged(index)
        }
    }

    fun applyReactionWithCount(inputUserReaction: UserReaction, commentId: String, scoreDiff: Int) {
        findCommentById(commentId)?.let {
            val index = indexOfItem(it)
            it.userReaction = inputUserReaction
            // scoreDiff is added to the current score. A score of 10 with a scoreDiff of -1
            // becomes 9.
            it.score += scoreDiff
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // With 30 items the trigger is 25. With fewer than 5 items it is negative and never
        // matches a position.
        val triggerPosition = getTriggerPosition()

        // Near either end of the list, ask for the adjacent child comments.
        when (position) {
            // The when checks branches in order. With 7 items the trigger is 2, so position 2
            // requests the next children only and never the previous ones.
            triggerPosition -> {
                val lastChild = items?.lastOrNull { it is ChildCommentModel } as? ChildCommentModel
                dispatchChildNavigation(position, lastChild, isNext = true)
            }
            // Binding the third row asks for the children before the first ChildCommentModel
            // currently in the list.
            2 -> {
                val firstChild = items?.firstOrNull { it is ChildCommentModel } as? ChildCommentModel
                dispatchChildNavigation(position, firstChild, isNext = false)
            }
        }
    }
}
