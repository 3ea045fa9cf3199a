/*
 * Displays UserNotificationReplyChatModel items in a mixed notification list through
 * adapterdelegates4. Five callbacks cover opening the chat message, adding a reaction, opening a
 * profile, sending open analytics and opening a URL. Each ChatMessageViewHolder receives them
 * once, at creation, and onBindViewHolder later supplies only the model for the position.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.model.ChatMessage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import app.notification.UserNotification
import app.notification.UserNotificationReplyChatModel
import reaction.UserReaction
import app.chat.ui.ChatMessageViewHolder

class UserNotificationReplyChatDelegate(
    private val onOpenChatMessageListener: (message: ChatMessage, fromGroup: Boolean) -> Unit,
    private val onAddReactionListener: (action: ModerationAction, type: ObjectType, objectId: String, reaction: UserReaction?, position: Int) -> Unit,
    private val onOpenProfileListener: (userId: String) -> Unit,
    private val onSendOpenNotificationAnalytics: (notification: UserNotification, fromGroup: Boolean) -> Unit,
    private val onOpenUrl: (url: String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is UserNotificationReplyChatModel

    /**
     * Inflates item_user_notification_reply_chat, a layout separate from the like delegates.
     * onOpenProfileListener and onOpenUrl are both (String) -> Unit, so their order here must
     * match the holder's constructor or the two callbacks would silently trade places.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ChatMessageViewHolder(
            parent.inflate(R.layout.item_user_notification_reply_chat), onOpenChatMessageListener, onAddReactionListener,
            onOpenProfileListener, onSendOpenNotificationAnalytics, onOpenUrl
        )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ChatMessageViewHolder).bind(items[position] as UserNotificationReplyChatModel)
    }
}
