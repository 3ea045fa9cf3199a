/*
 * Notification pairing a comment with a user model under a constant type string; the private
 * object type can't be read from outside, but it still takes part in the data class's equals,
 * hashCode and copy.
 */
package app.notification

import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType

data class UserNotificationLikeCommentModel(
    override val id: String,
    override val watchedAt: Long?,
    private val type: ObjectType,
    val comment: CommentModel,
    val userLike: UserModel,
) : UserNotification {
    override val notificationType: String
        get() = "like_comment"
}
