/*
 * Handles top-level ChatMessage items whose author id isUserContent accepts; it mirrors
 * OtherUserChatDelegate with the ownership test inverted. Holders are built on
 * item_chat_own_message and receive the long-tap, reaction, profile and URL callbacks once. No
 * report-user callback is wired here. Each bind passes only the message.
 */
package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reaction.UserReaction
import chat.ui2.ChatUserHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

class OwnChatDelegate(
    private val isUserContent: (String) -> Boolean,
    private val longTapListener: (chat.model.ChatMessage, Int) -> Unit,
    private val reactionListener: (ModerationAction, ObjectType, @ParameterName(
                    name = "id"
                ) String, UserReaction, @ParameterName(
                    name = "position"
                ) Int) -> Unit,
                private val onOpenProfileListener: (@ParameterName(
                    name = "userId"
                ) String) -> Unit,
    private val onOpenUrl: (String) -> Unit

) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {
    /**
     * Requires both a null parentMessage and an accepted author id. If isUserContent answers
     * differently between calls, the same item can switch view type on rebind.
     */
    private fun isOwnMessage(item: Any): Boolean {
        return item is chat.model.ChatMessage && item.parentMessage == null && isUserContent(item.user.id)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return isOwnMessage(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatUserHolder(parent.inflate(R.layout.item_chat_own_message),
            longTapListener,
            reactionListener,
            onOpenProfileListener,
            onOpenUrl)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ChatUserHolder
        holder.bind(items[position] as chat.model.ChatMessage)
    }
}
