/*
 * Notification wrapping a single chat message, reporting the same constant type string for every
 * instance.
 */
package app.notification

import chat.model.ChatMessage

data class UserNotificationReplyChatModel(
    override val id: String,
    override val watchedAt: Long?,
    val chatMessage: ChatMessage
) : UserNotification {
    override val notificationType: String
        get() = "reply_chat"
}
