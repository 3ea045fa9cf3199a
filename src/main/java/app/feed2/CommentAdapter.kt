/*
 * Renders a mixed feed of comments, chat messages, an error row, spacers and a loading row through
 * delegates, with a placeholder for types that no delegate claims. The mutable item list is shared
 * by all methods. updateItems replaces it, setError and setLoading insert or remove single marker
 * rows, and the reaction methods edit a matching item in place. Structural changes snapshot the
 * old list and dispatch a DiffUtil result, while reaction edits only notify one position. Binding
 * records shown comment ids and asks for the next page when the last row is bound.
 */
package app.feed2

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.device.DiffCallback
import app.base.ContentItem
import app.complaint.ComplaintType
import app.news.spacer.LoadingItem
import app.news.spacer.SpacerListAdapter
import cache.ui.CacheModel
import cache.ui.CacheAdapter
import moderation.ModerationAction
import chat.model.ChatMessage
import list.base.BaseListAdapter
import comment.model.Comment as CopyableComment
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import placeholder.PlaceholderAdapter
import reaction.UserReaction
import kotlin.collections.HashSet

/**
 * Each listener is only handed on to the delegates, except loadNextPageListener, which the adapter
 * itself calls from onBindViewHolder.
 */
class CommentAdapter(
    loadNextPageListener: (() -> Unit),
    openContentListener: ((ContentItem, Boolean) -> Unit),
    openContentParentListener: ((String, ObjectType) -> Unit),
    onReportListener: ((ComplaintType, String, String?) -> Unit),
    onAddReactionListener: ((ModerationAction, ObjectType, String, UserReaction?, Int) -> Unit),
    onCopyComment: ((CopyableComment) -> Unit),
    onOpenPopupMenuListener: ((String) -> Unit),
    onClosePopupMenuListener: ((String) -> Unit),
    onErrorNotifyListener: ((String) -> Unit),
    onOpenUrl: ((String) -> Unit),
) : BaseListAdapter<MutableList<Any>>() {

    private val onLoadNextPage: (() -> Unit) = loadNextPageListener
    /**
     * Grows as comment rows are bound and is never cleared here, so it keeps ids even from lists
     * that updateItems later replaced.
     */
    private val seenCommentIds: HashSet<String> = hashSetOf()

    init {
        items = mutableListOf<Any>()
        delegatesManager.addDelegate(
            listadapters.CommentAdapter(
                openContentListener = openContentListener,
                openContentParentListener = openContentParentListener,
                onReportListener = onReportListener,
                onAddReactionListener = onAddReactionListener,
                onCopyComment = onCopyComment,
                onOpenPopupMenuListener = onOpenPopupMenuListener,
                onClosePopupMenuListener = onClosePopupMenuListener,
                onOpenUrl = onOpenUrl,
            )
        ).addDelegate(
            listadapters.ChatAdapter(
                openContentListener = openContentListener,
                openContentParentListener = openContentParentListener,
                onAddReactionListener = onAddReactionListener,
                onOpenUrl = onOpenUrl,
            )
        ).addDelegate(
            CacheAdapter(onErrorNotifyListener)
        ).addDelegate(
            SpacerListAdapter()
        ).setFallbackDelegate(
            PlaceholderAdapter()
        )
    }

    private fun indexOfErrorItem(): Int {
        return items.orEmpty().indexOfFirst {
            it is CacheModel
        }
    }

    /**
     * Searches only ChatMessage items and returns the first id match or null. The reaction methods
     * call it only after the comment search fails, so an id shared by a comment and a chat message
     * resolves to the comment.
     */
    private fun findOtherItemById(messageId: String): ChatMessage? {
        return items.orEmpty().filterIsInstance<ChatMessage>()
            .firstOrNull { it.id == messageId }
    }

    private fun findCommentById(messageId: String): CommentModel? {
        return items.orEmpty().filterIsInstance<CommentModel>()
            .firstOrNull { it.id == messageId }
    }

    private fun indexOfItem(item: Any): Int {
        return items.orEmpty().indexOf(item)
    }

    private fun hasErrorItem(): Boolean {
        return items.orEmpty().any { it is CacheModel }
    }

    private fun hasLoadingItem(): Boolean {
        return items.orEmpty().any { it is LoadingItem }
    }

    private fun runAction(action: (() -> Unit)) {
        action()
    }

    fun updateItems(list: List<Any>) {

        // The copy must be taken before clear, because items is refilled in place and the diff
        // would otherwise compare the new list with itself.
        val oldItems = items.orEmpty().toMutableList()
        items?.clear()
        items?.addAll(list)

        // Passing false turns off move detection, so a reordered item is dispatched as a removal
        // plus an insertion.
        val diff = DiffUtil.calculateDiff(
            DiffCallback(
                newData = items.orEmpty(),
                oldData = oldItems
            ),
            false
        )
        diff.dispatchUpdatesTo(this)
    }

    fun updateReaction(
        inputUserReaction: UserReaction,
        messageId: String
    ) {
        // The item is changed in place and only its position is refreshed, without a diff. An id
        // found in neither comments nor chat messages is ignored.
        val item = findCommentById(messageId)
        if (item != null) {
            val position = indexOfItem(item)
            item.userReaction = inputUserReaction
            notifyItemChanged(position)
        } else {
            val item = findOtherItemById(messageId)
            if (item != null) {
                val position = indexOfItem(item)
                item.userReaction = inputUserReaction
                notifyItemChanged(position)
            }
        }
    }

    fun updateReactionWithCount(
        inputUserReaction: UserReaction,
        messageId: String,
        likesCountDelta: Int,
    ) {
        val item = findCommentById(messageId)
        if (item != null) {
            val position = indexOfItem(item)
            item.userReaction = inputUserReaction
            // The delta is added to the current count, so a count of 4 with a delta of -1 becomes
            // 3.
            item.likesCount += likesCountDelta
            notifyItemChanged(position)
        } else {
            val item = findOtherItemById(messageId)
            if (item != null) {
                val position = indexOfItem(item)
                item.userReaction = inputUserReaction
                item.likesCount += likesCountDelta
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val item = items.orEmpty()[position]
        if (item is CommentModel) {
            seenCommentIds.add(item.id)
        }
        // Fires whenever the last row is bound, including rebinds of that row and the LoadingItem
        // that setLoading appends, so the listener can run more than once per page.
        if (position == itemCount - 1) {
            runAction(onLoadNextPage)
        }
    }

    /**
     * Returns the live set rather than a copy, so later bindings keep adding to the set the caller
     * holds.
     */
    fun getSeenCommentIds(): HashSet<String> {
        return seenCommentIds
    }

    fun setError(isError: Boolean, throwable: Throwable?) {

        // Only a change of state edits the list, so setError never adds a second CacheModel, and
        // clearing when none is shown does nothing.
        val isErrorItem = hasErrorItem()
        val oldItems = items.orEmpty().toMutableList()

        if (isError && !isErrorItem) {

            // The error row goes right before the first ContentItem. If that item is at index 2,
            // the row is inserted at 2 and the item moves to 3. With no ContentItem, -1 is coerced
            // to 0, the top.
            val index = items.orEmpty().indexOfFirst { it is ContentItem }.coerceAtLeast(0)
            items?.add(index, CacheModel(throwable))

            val diff = DiffUtil.calculateDiff(
                DiffCallback(
                    newData = items.orEmpty(),
                    oldData = oldItems
                ),
                false
            )
            diff.dispatchUpdatesTo(this)
        } else if (!isError && isErrorItem) {
            val errorItemIndex = indexOfErrorItem()
            items?.removeAt(errorItemIndex)

            val diff = DiffUtil.calculateDiff(
                DiffCallback(
                    newData = items.orEmpty(),
                    oldData = oldItems
                ),
                false
            )
            diff.dispatchUpdatesTo(this)
        }
    }

    fun setLoading(isLoading: Boolean) {
        val oldItems = items.orEmpty().toMutableList()
        val isLoadingItem = hasLoadingItem()

        if (isLoading && !isLoadingItem) {
            items?.add(LoadingItem())

            val diff = DiffUtil.calculateDiff(
                DiffCallback(
                    newData = items.orEmpty(),
                    oldData = oldItems
                ),
                false
            )
            diff.dispatchUpdatesTo(this)
        } else if (!isLoading && isLoadingItem) {
            // Looks up the last LoadingItem and removes it. last cannot throw here, because
            // hasLoadingItem was true.
            items?.remove(items?.last { it is LoadingItem })

            val diff = DiffUtil.calculateDiff(
                DiffCallback(
                    newData = items.orEmpty(),
                    oldData = oldItems
                ),
                false
            )
            diff.dispatchUpdatesTo(this)
        }
    }
}
