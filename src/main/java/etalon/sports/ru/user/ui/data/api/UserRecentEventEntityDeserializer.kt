package etalon.sports.ru.user.ui.data.api

import app.community.ContentKind
import app.notification.UserNotificationKind
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import feedaction.CommentActionEntity
import feedaction.EmptyFeedAction
import feedaction.FeedAction
import feedaction.LikeBlogPostActionEntity
import feedaction.LikeChatActionEntity
import feedaction.LikeCommentActionEntity
import feedaction.ReplyChatActionEntity
import feedaction.ReplyCommentActionEntity
import feedaction.UserRecentEventEntity
import java.lang.reflect.Type

/**
 * Reads a user's recent event; an unknown type is UNKNOWN. Its action is told by its keys, in the
 * order ContentActionMapper tries them: a comment (CommentActionEntity), a like, whose objectType
 * (BLOGPOST, CHAT, COMMENT) names what was liked, or a reply, whose messageType (CHAT, COMMENT)
 * names the message. Any other action, or none, is an EmptyFeedAction.
 */
class UserRecentEventEntityDeserializer : JsonDeserializer<UserRecentEventEntity> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserRecentEventEntity {
        val event = json.asJsonObject
        val type = event.get("type")?.takeUnless { it.isJsonNull }?.asString
            ?.let { name -> runCatching { UserNotificationKind.valueOf(name) }.getOrNull() }
            ?: UserNotificationKind.UNKNOWN
        val action = event.get("action")?.takeUnless { it.isJsonNull }?.asJsonObject
        return UserRecentEventEntity(
            event.get("id").asString,
            type,
            event.get("createdAt").asLong,
            event.get("watchedAt")?.takeUnless { it.isJsonNull }?.asLong,
            action?.let { toAction(it, context) } ?: EmptyFeedAction()
        )
    }

    private fun toAction(action: JsonObject, context: JsonDeserializationContext): FeedAction? {
        val actionClass = when {
            action.has("comment") -> CommentActionEntity::class.java
            action.has("objectType") -> when (action.kind("objectType")) {
                ContentKind.BLOGPOST -> LikeBlogPostActionEntity::class.java
                ContentKind.CHAT -> LikeChatActionEntity::class.java
                ContentKind.COMMENT -> LikeCommentActionEntity::class.java
                else -> null
            }
            action.has("messageType") -> when (action.kind("messageType")) {
                ContentKind.CHAT -> ReplyChatActionEntity::class.java
                ContentKind.COMMENT -> ReplyCommentActionEntity::class.java
                else -> null
            }
            else -> null
        }
        return actionClass?.let { context.deserialize<FeedAction>(action, it) }
    }

    private fun JsonObject.kind(name: String): ContentKind? =
        get(name)?.takeUnless { it.isJsonNull }?.asString?.let { ContentKind.fromRawValue(it) }
}
