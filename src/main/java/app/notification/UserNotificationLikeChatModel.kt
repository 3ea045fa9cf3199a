/*
 * Notification pairing a chat message with a user model; its type string is a constant shared by
 * all instances.
 */
package app.notification

import chat.model.ChatMessage
import etalon.sports.ru.user.domain.model.UserModel

data class UserNotificationLikeChatModel(
    override val id: String,
    override val watchedAt: Long?,
    val chatMessage: ChatMessage,
    val userLike: UserModel,
) : UserNotification {
    override val notificationType: String
        get() = "like_chat"
}
