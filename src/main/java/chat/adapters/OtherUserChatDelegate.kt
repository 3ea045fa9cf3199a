/*
 * Handles top-level chat messages whose author is not the current user. isUserContent decides
 * ownership from the author's id. Together with the parentMessage check, it splits ChatMessage
 * items across four delegates: own or foreign, reply or not. All listeners are passed into
 * ChatComplaintViewHolder when it is created, and binding only supplies the message. This delegate
 * and ReplyChatDelegate also pass a report-user callback, which the own-message delegates lack.
 */
package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reaction.UserReaction
import chat.ui2.ChatComplaintViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

class OtherUserChatDelegate(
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
    private val onOpenUrl: (String) -> Unit,
    private val reportUserListener: (@ParameterName(name = "userId") String) -> Unit

) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {
    /**
     * A message matches only when it has no parentMessage and isUserContent rejects its author id.
     * A reply from the same author goes to ReplyChatDelegate instead. A non-ChatMessage item fails
     * the first check without calling the callback.
     */
    private fun isForeignMessage(item: Any): Boolean {
        return item is chat.model.ChatMessage && item.parentMessage == null && !isUserContent(item.user.id)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return isForeignMessage(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatComplaintViewHolder(parent.inflate(R.layout.item_chat_message),
            longTapListener,
            reactionListener,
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
        holder as ChatComplaintViewHolder
        // The cast holds because isForViewType accepted this position only for a ChatMessage.
        holder.bind(items[position] as chat.model.ChatMessage)
    }
}
