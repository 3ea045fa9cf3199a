/*
 * Notification that wraps one comment model and reports the same fixed type string for every
 * instance.
 */
package app.notification

import etalon.sports.ru.comment.model.CommentModel

data class UserNotificationCommentBlogModel(
    override val id: String,
    override val watchedAt: Long?,
    val comment: CommentModel
) : UserNotification {
    override val notificationType: String
        get() = "comment_blog"
}
