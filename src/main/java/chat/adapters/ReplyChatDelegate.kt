/*
 * Handles replies written by other users: a ChatMessage with a parentMessage whose author id
 * isUserContent rejects. It is the only one of the four message delegates that wires both a
 * reply-click and a report-user callback into its holder, RepliedMessageHolder on
 * item_chat_reply_message. Callbacks are fixed per holder at creation and reused on every rebind,
 * so they must not capture per-item state.
 */
package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reaction.UserReaction
import chat.ui2.RepliedMessageHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

class ReplyChatDelegate(
    private val isUserContent: (String) -> Boolean,
    private val longTapListener: (chat.model.ChatMessage, Int) -> Unit,
    private val reactionListener: (ModerationAction, ObjectType, @ParameterName(
                    name = "id"
                ) String, UserReaction, @ParameterName(
                    name = "position"
                ) Int) -> Unit,
                private val replyClickListener: (String) -> Unit,
                private val onOpenProfileListener: (@ParameterName(
                    name = "userId"
                ) String) -> Unit,
    private val onOpenUrl: (String) -> Unit,
    private val reportUserListener: (@ParameterName(name = "userId") String) -> Unit

) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {
    /**
     * Matches when parentMessage is non-null and the author id is rejected. For example, a reply
     * whose author id isUserContent accepts goes to OwnReplyChatDelegate, and a top-level foreign
     * message goes to OtherUserChatDelegate.
     */
    private fun isForeignReplyMessage(item: Any): Boolean {
        return item is chat.model.ChatMessage && item.parentMessage != null && !isUserContent(item.user.id)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return isForeignReplyMessage(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RepliedMessageHolder(parent.inflate(R.layout.item_chat_reply_message),
            longTapListener,
            reactionListener,
            replyClickListener,
            onOpenProfileListener,
            onOpenUrl,
           reportUserListener)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as RepliedMessageHolder
        // The cast holds because this view type is assigned only to positions where
        // isForeignReplyMessage returned true.
        holder.bind(items[position] as chat.model.ChatMessage)
    }
}
