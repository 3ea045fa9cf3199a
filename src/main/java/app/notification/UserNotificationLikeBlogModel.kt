/*
 * Notification pairing a blog post with a user model; its type string is a constant, whatever the
 * constructor values.
 */
package app.notification

import app.model.BlogPost
import etalon.sports.ru.user.domain.model.UserModel

data class UserNotificationLikeBlogModel(
    override val id: String,
    override val watchedAt: Long?,
    val blogPost: BlogPost,
    val userLike: UserModel,
) : UserNotification {
    override val notificationType: String
        get() = "like_blog"
}
