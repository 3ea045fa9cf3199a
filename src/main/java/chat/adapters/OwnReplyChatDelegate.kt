/*
 * Handles ChatMessage replies, meaning messages with a parentMessage, whose author id
 * isUserContent accepts. Holders use item_chat_own_reply_message. On top of the callbacks the
 * own-message delegate passes, they also get replyClickListener. The four ChatMessage delegates'
 * predicates exclude each other, so for a given isUserContent answer each message matches exactly
 * one of them.
 */
package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reaction.UserReaction
import chat.ui2.ChatUserRepliedViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

class OwnReplyChatDelegate(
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
    private val onOpenUrl: (String) -> Unit

) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

    /**
     * A non-null parentMessage marks a reply, and with an accepted author id this rules out the
     * other three message delegates. For example, a reply by someone else fails here and matches
     * ReplyChatDelegate.
     */
    private fun isOwnReplyMessage(item: Any): Boolean {
        return item is chat.model.ChatMessage && item.parentMessage != null && isUserContent(item.user.id)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return isOwnReplyMessage(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatUserRepliedViewHolder(
            parent.inflate(R.layout.item_chat_own_reply_message),
            longTapListener,
            reactionListener,
            replyClickListener,
            onOpenProfileListener,
            onOpenUrl
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ChatUserRepliedViewHolder
        // The cast holds because only positions accepted by isOwnReplyMessage reach this delegate.
        holder.bind(items[position] as chat.model.ChatMessage)
    }
}
