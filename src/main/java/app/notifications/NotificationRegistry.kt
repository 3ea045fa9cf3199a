/*
 * Maps push-message type strings to the notification builder that handles them, for
 * PushMessageHandler to look up. The builders are created on first access to notificationBuilders
 * and reused afterwards. Several keys hold separate instances of the same builder class.
 */
package app.notifications

import android.content.Context
import app.analytics2.Analytics
import app.config2.ConfigSource
import notifications.BaseNotificationBuilder
import notifications.PushMessageHandler

class NotificationRegistry(
    context: Context,
    analytics: Analytics,
    remoteConfigRepository: ConfigSource
) : PushMessageHandler(context, analytics) {

    companion object NotificationTypes

    /**
     * The default lazy mode is synchronized, so the map is built once even under concurrent first
     * reads. Each key gets its own builder, so "chat_reply" and "chat_like" hold two distinct
     * ChatNotification objects, and "blog_post_comment" uses CommentNotification.
     */
    private val lazyNotifications: Lazy<HashMap<String, BaseNotificationBuilder>> = lazy {
        hashMapOf(
            "news" to NewsNotification(context, remoteConfigRepository),
            "match" to MatchNotification(context, remoteConfigRepository),
            "chat_reply" to ChatNotification(context, remoteConfigRepository),
            "chat_like" to ChatNotification(context, remoteConfigRepository),
            "comment_like" to CommentNotification(context, remoteConfigRepository),
            "comment_reply" to CommentNotification(context, remoteConfigRepository),
            "blog_post_like" to BlogPostNotification(context, remoteConfigRepository),
            "blog_post_comment" to CommentNotification(context, remoteConfigRepository)
        )
    }

    /**
     * Each read returns the same map instance, and type strings not listed above have no entry.
     */
    override val notificationBuilders: HashMap<String, BaseNotificationBuilder> get() = lazyNotifications.value

}
