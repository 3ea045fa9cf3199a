/*
 * Turns an incoming data push into a notification. It picks the target id for the push's
 * object-type, records an analytics event, packs navigation extras into a Bundle and hands them to
 * the BaseNotificationBuilder registered for that type. Pushes with an empty data map are ignored.
 * A type with no registered builder produces no notification, even though the event has already
 * been sent. Subclasses only provide the builder map, while the key names and object-type strings
 * are fixed here.
 */
package notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent

import com.google.firebase.messaging.RemoteMessage

import etalon.tribuna.com.enums.ObjectType

abstract class PushMessageHandler(
    private val context: Context,
    private val analytics: Analytics
) {

    /**
     * Keyed by the raw object-type string from the push, such as match or comment_like.
     */
    abstract val notificationBuilders: HashMap<String, BaseNotificationBuilder>

    /**
     * Lazy, so the system service is looked up only when the first notification is posted.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun getTargetId(objectType: String?, data: Map<String, String>): String {
        // Each type reads its id from a different data key; an unknown or null type gives an empty
        // id.
        return when (objectType) {
            "match" -> data["open-match-id"] ?: ""
            "news" -> data["open-news-id"] ?: ""
            "chat_reply", "chat_like" -> data["comment_id"] ?: ""
            "comment_reply", "comment_like" -> data["comment_id"] ?: ""
            "blog_post_comment",
            "blog_post_like" -> data["blog_id"] ?: ""
            else -> ""
        }
    }

    private fun buildExtras(objectId: String?, objectType: String?, data: Map<String, String>, body: String?): Bundle {
        val bundle = Bundle()
        // A null or unlisted type leaves the bundle empty.
        objectType?.let { type ->
            when (type) {
                "match" -> {
                    bundle.putString("id", objectId)
                    bundle.putBoolean("push", true)
                    bundle.putString("body", body)
                }

                "news" -> {
                    bundle.putString("id", objectId)
                    bundle.putBoolean("push", true)
                }

                "comment_reply", "comment_like" -> putCommentArgs(bundle, objectId, type, data)

                "chat_reply", "chat_like" -> putPushArgs(bundle, objectId, type, data)

                "blog_post_comment" -> {
                    bundle.putBoolean("push", true)
                    bundle.putParcelable("object_type", ObjectType.BLOGPOST)
                    bundle.putString("push_type", type)
                    bundle.putString("news_id", objectId)
                    bundle.putString("message_id", data["comment_id"])
                }

                "blog_post_like" -> {
                    bundle.putString("id", objectId)
                    bundle.putBoolean("push", true)
                }
            }
        }
        return bundle
    }

    /**
     * Chat pushes use keys prefixed with arg_, unlike the comment and blog branches.
     */
    private fun putPushArgs(bundle: Bundle, objectId: String?, type: String, data: Map<String, String>) {
        bundle.putBoolean("arg_push", true)
        bundle.putString("arg_push_type", type)
        bundle.putString("arg_chat_id", data["object_id"])
        bundle.putString("arg_chat_message_id", objectId)
    }

    /**
     * An object_class that is missing or is not an ObjectType name falls back to
     * ObjectType.UNKNOWN. For a comment_like push with comment_id 42 and object_id 7, the bundle
     * gets news_id 7, message_id 42 and is_show_reply false.
     */
    private fun putCommentArgs(bundle: Bundle, objectId: String?, type: String, data: Map<String, String>, isThreadComment: Boolean = false) {
        val objectClass = data["object_class"]
        var objectType = ObjectType.UNKNOWN
        try {
            objectType = ObjectType.valueOf(objectClass ?: "")
        } catch (ignore: Throwable) {
        }

        val isShowReply = type == "comment_reply"
        bundle.putBoolean("push", true)
        bundle.putParcelable("object_type", objectType)
        bundle.putString("push_type", type)
        bundle.putString("news_id", data["object_id"])
        if (isThreadComment) {
            bundle.putString("thread_comment_id", data["threadId"] ?: objectId)
        } else {
            bundle.putString("message_id", objectId)
            bundle.putString("thread_comment_id", data["threadId"])
        }
        bundle.putBoolean("is_show_reply", isShowReply)
    }

    private fun trackPushOpen(objectId: String, objectType: String?, body: String?) {
        if (objectType == "match") {
            // Match events carry the body as a third parameter; all other types send only the type
            // and the id.
            val statParams = AnalyticsEvent.PUSH_GET
                .buildEventTriple(objectType, objectId, body ?: "")

            analytics.sendEvent(statParams, emptyMap())
        } else {
            val params = AnalyticsEvent.PUSH_GET.buildEventPair(objectType ?: "", objectId)

            analytics.sendEvent(params, emptyMap())
        }
    }

    fun handleMessage(message: RemoteMessage) {
        if (message.data.isNotEmpty()) {
            val body = message.data["body"]
            val objectType = message.data["object-type"]
            val objectId = getTargetId(objectType, message.data)

            // The event is sent before the builder lookup, so it fires even when no notification
            // is shown.
            trackPushOpen(objectId, objectType, body)
            val bundle = buildExtras(objectId, objectType, message.data, body ?: "")
            val notification = objectType?.let { notificationBuilders[it] }
                ?.createNotification(objectId, body, bundle)

            // The notification id is the hash of the target id, so a later push for the same
            // object replaces the earlier notification.
            notification?.let { notificationManager.notify(objectId.hashCode(), notification) }
        }
    }
}
