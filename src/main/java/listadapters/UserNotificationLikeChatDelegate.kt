/*
 * Displays UserNotificationLikeChatModel items in a mixed notification list through
 * adapterdelegates4. The profile, chat-message and analytics callbacks are fixed at construction
 * and handed to each UserNotificationLikeViewHolder when it is created. After that, binding a
 * position only passes its model.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.model.ChatMessage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import app.notification.UserNotification
import app.notification.UserNotificationLikeChatModel
import app.chat.ui.UserNotificationLikeViewHolder

class UserNotificationLikeChatDelegate(
    private val onOpenProfileListener: (userId: String) -> Unit,
    private val onOpenChatMessageListener: (message: ChatMessage, fromGroup: Boolean) -> Unit,
    private val onSendOpenNotificationAnalytics: (notification: UserNotification, fromGroup: Boolean) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is UserNotificationLikeChatModel

    /**
     * Shares item_user_notification_like with the blog and comment like delegates but pairs it
     * with UserNotificationLikeViewHolder. The arguments are passed positionally, so their order
     * must match that holder's constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        UserNotificationLikeViewHolder(
            parent.inflate(R.layout.item_user_notification_like),
            onOpenProfileListener, onOpenChatMessageListener, onSendOpenNotificationAnalytics
        )

    /**
     * The holder cast holds because the delegates manager binds this delegate only holders it
     * created, for items its isForViewType accepted.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as UserNotificationLikeViewHolder).bind(items[position] as UserNotificationLikeChatModel)
    }
}
