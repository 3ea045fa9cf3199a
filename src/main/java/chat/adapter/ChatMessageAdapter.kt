/*
 * Displays chat messages in own, other, reply, custom-ad, divider, info and spacer forms, with a
 * placeholder fallback. Each bind posts a scroll check that compares the position with the
 * previous one to infer direction. It asks for the next page near the bottom or the previous page
 * near the top, using the id of the last or first ChatMessage, unless a LoadingItem is already
 * present. Callers show or hide that loading row with setLoadingAtStart and setLoadingAtEnd.
 * Whole-list updates go through DiffUtil, while single edits change items in place and send a
 * targeted notify call.
 */
package chat.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import list.base.BaseListAdapter
import chat.adapters.ChatDividerDelegate
import chat.adapters.CustomAdDelegate
import chat.adapters.DataInfoDelegate
import chat.adapters.OtherUserChatDelegate
import chat.adapters.OwnChatDelegate
import chat.adapters.OwnReplyChatDelegate
import chat.adapters.ReplyChatDelegate
import app.device.DiffCallback
import etalon.tribuna.com.enums.ObjectType
import app.news.spacer.LoadingItem
import app.news.spacer.SpacerListAdapter
import chat.model.ChatMessage
import moderation.ModerationAction
import placeholder.PlaceholderAdapter
import reaction.UserReaction

class ChatMessageAdapter(
    isUserContent: (String) -> Boolean,
    private val nextListener: (lastMsgId: Long) -> Unit,
    private val prevListener: (firstMsgId: Long) -> Unit,
    longTapListener: (message: ChatMessage, adapterPosition: Int) -> Unit,
    reactionListener: (
        moderationAction: ModerationAction,
        type: ObjectType,
        id: String,
        data: UserReaction,
        adapterPosition: Int,
    ) -> Unit,
    replyClickListener: (replyId: String) -> Unit,
    onOpenProfileListener: (userGuid: String) -> Unit,
    onOpenUrl: (url: String?) -> Unit,
    chatCustomAdClick: (eventName: String) -> Unit,
    chatCustomAdShow: () -> Unit,
    reportUserListener: (id: String) -> Unit,
) : BaseListAdapter<MutableList<Any>>() {

    /**
     * Starts at -1 so the first bind counts as moving down.
     */
    private var lastPosition: Int = -1

    init {
        items = mutableListOf()

        delegates
            .addDelegate(OtherUserChatDelegate(isUserContent, longTapListener, reactionListener, onOpenProfileListener, onOpenUrl, reportUserListener))
            .addDelegate(ReplyChatDelegate(isUserContent, longTapListener, reactionListener, replyClickListener, onOpenProfileListener, onOpenUrl, reportUserListener))
            .addDelegate(OwnChatDelegate(isUserContent, longTapListener, reactionListener, onOpenProfileListener, onOpenUrl))
            .addDelegate(OwnReplyChatDelegate(isUserContent, longTapListener, reactionListener, replyClickListener, onOpenProfileListener, onOpenUrl))
            .addDelegate(CustomAdDelegate(chatCustomAdClick, chatCustomAdShow))
            .addDelegate(ChatDividerDelegate())
            .addDelegate(DataInfoDelegate())
            .addDelegate(SpacerListAdapter())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    // the index in items of the chat message with the same id, or -1
    private fun Any.indexOfChatMessage(): Int {
        // Non-message items never match, so addOrUpdateItem always inserts them at index 0.
        if (this !is ChatMessage) return -1
        // The return inside this inline lambda exits indexOfChatMessage itself with the first
        // matching index.
        items?.forEachIndexed { index, item ->
            if (item is ChatMessage && item.id == this.id) return index
        }
        return -1
    }

    /**
     * Matches by equals, not by message id.
     */
    private fun indexOfItem(item: Any?) = items?.indexOf(item) ?: -1

    /** check if a loading item is present in the list **/
    private fun hasLoadingItem(): Boolean {
        // Scans the whole list, so a loading row at either end blocks both page requests and both
        // setLoading calls.
        return items?.any { it is LoadingItem } ?: false
    }

    /**
     * With no ChatMessage in the list nothing is requested.
     */
    private fun invokeScrollListener(lastMsg: ChatMessage?, isAddedFromEnd: Boolean) {
        lastMsg?.apply {
            if (isAddedFromEnd) nextListener(getMessageId()) else prevListener(getMessageId())
        }
    }

    private fun handleScrollPosition(position: Int) {
        when {
            (position == ChatLoadThresholds.getLoadThreshold(this) && lastPosition < position && !hasLoadingItem()) -> {
                invokeScrollListener(items?.lastOrNull { it is ChatMessage } as? ChatMessage, true) // scrolling down
            }

            position == 2 && lastPosition > position && !hasLoadingItem() -> {
                invokeScrollListener(items?.firstOrNull { it is ChatMessage } as? ChatMessage, false) // scrolling up
            }
        }
        // Updated on every check, so direction is always judged against the immediately preceding
        // bind.
        lastPosition = position
    }

    /**
     * Returning true lets RecyclerView recycle holders even while their views have transient
     * state.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = true

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // Deferred past the bind pass, since listeners may change the list and RecyclerView
        // rejects notify calls during layout. The position used is the one at bind time.
        holder.itemView.post { handleScrollPosition(position) }
    }

    fun replaceMessages(messages: List<Any>) {
        // Snapshot before clearing so DiffUtil can compare old and new contents.
        val oldList = items?.toList()

        items?.clear()
        items?.addAll(messages)

        val diffCallBack = DiffCallback(items.orEmpty(), oldList.orEmpty())
        DiffUtil.calculateDiff(diffCallBack, false).dispatchUpdatesTo(this)
    }

    // adds a new item at the top or replaces a chat message with the same id
    fun addOrUpdateItem(item: Any) {
        val index = item.indexOfChatMessage()
        if (index == -1) {
            items?.add(0, item)
            notifyItemInserted(0)
        } else {
            items?.set(index, item)
            notifyItemChanged(index)
        }
    }

    // mark chatMessage as seen
    fun markItemSeen(position: Int) {
        (items?.get(position) as? ChatMessage)?.apply {
            // A position holding a non-message is ignored. A position out of range throws from
            // get.
            isHighlighted = true
            notifyItemChanged(position)
        }
    }

    // updates the message with the reaction
    fun addReaction(inputUserReaction: UserReaction, chatId: String) {
        findMessageById(chatId)?.let {
            val position = indexOfItem(it)
            it.userReaction = inputUserReaction
            notifyItemChanged(position)
        }
    }

    // updates the message with the reaction and shifts its reaction count
    fun addReactionWithCount(inputUserReaction: UserReaction, chatId: String, delta: Int) {
        findMessageById(chatId)?.let {
            val position = indexOfItem(it)
            it.userReaction = inputUserReaction
            // delta may be negative, for example a count of 3 with delta -1 becomes 2.
            it.likesCount = it.likesCount + delta
            notifyItemChanged(position)
        }
    }

    /**
     * A null id or no matching message gives -1.
     */
    fun indexOfChatId(id: String?) = id?.let { chatId -> items?.indexOfFirst { it is ChatMessage && it.id == chatId } } ?: -1

    fun getMessageAt(position: Int) = items?.get(position) as? ChatMessage

    fun findMessageById(id: String?): ChatMessage? = items.orEmpty().filterIsInstance<ChatMessage>().find { it.id == id }

    /** Replaces an item and dispatches the resulting changes **/
    fun replaceItem(newItem: Any, oldItem: Any) {
        val oldList = items?.toList()
        // If oldItem is absent, idx is -1 and set throws IndexOutOfBoundsException.
        val idx = indexOfItem(oldItem)
        items?.set(idx, newItem)

        DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList.orEmpty()), false)
            .dispatchUpdatesTo(this)
    }

    fun setLoadingAtEnd(shouldShow: Boolean) {
        val checkLoadingItem = hasLoadingItem()

        if (shouldShow && !checkLoadingItem) {
            items?.add(LoadingItem())
            // After appending, lastIndex is the new row's position.
            notifyItemInserted(items?.lastIndex ?: 0)
        } else if (!shouldShow && checkLoadingItem) {
            (items.orEmpty().indexOfLast { it is LoadingItem }).takeIf { it != -1 }?.let {
                items?.removeAt(it)
                notifyItemRemoved(it)
            }
        }
    }

    fun setLoadingAtStart(shouldShow: Boolean) {
        val checkLoadingItem = hasLoadingItem()

        if (shouldShow && !checkLoadingItem) {
            items?.add(0, LoadingItem())
            notifyItemInserted(0)
        } else if (!shouldShow && checkLoadingItem) {
            (items.orEmpty().indexOfFirst { it is LoadingItem }).takeIf { it != -1 }?.let {
                items?.removeAt(it)
                notifyItemRemoved(it)
            }
        }
    }

    fun updateMessage(chatMessage: ChatMessage) {
        findMessageById(chatMessage.id)?.let {
            val position = indexOfItem(it)
            // Only the text is copied from the argument, and the stored message is marked edited.
            // Its other fields keep their current values.
            it.text = chatMessage.text
            it.isEdited = true
            notifyItemChanged(position)
        }
    }

    companion object
}
