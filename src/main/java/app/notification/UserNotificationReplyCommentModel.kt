/*
 * Notification wrapping one comment under a constant type string; the private object type is
 * hidden from callers but still affects equals, hashCode and copy.
 */
package app.notification

import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType

data class UserNotificationReplyCommentModel(
    override val id: String,
    override val watchedAt: Long?,
    private val type: ObjectType,
    val comment: CommentModel
) : UserNotification {
    override val notificationType: String
        get() = "reply_comment"
}
