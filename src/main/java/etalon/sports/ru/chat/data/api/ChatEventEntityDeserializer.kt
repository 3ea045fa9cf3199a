package etalon.sports.ru.chat.data.api

import app.community.ChatEventType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import counter.Counter
import db.entity.chat.ChatEntity
import event.EmptyEventValue
import event.EventEntity
import event.EventValue
import java.lang.reflect.Type

/**
 * Reads an event of a chat: its type (a ChatEventType) names the class of its value, a message
 * (ChatEntity) for CHAT_MESSAGE and the count of users (Counter) when a user joins or leaves. Any
 * other type gives an EmptyEventValue, and an event without a value has none.
 */
class ChatEventEntityDeserializer : JsonDeserializer<EventEntity> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventEntity {
        val event = json.asJsonObject
        val type = event.get("type").asString
        val value = event.get("value")?.takeUnless { it.isJsonNull }
        val eventValue: EventValue? = value?.let {
            when (ChatEventType.fromRawValue(type)) {
                ChatEventType.CHAT_MESSAGE -> context.deserialize<ChatEntity>(it, ChatEntity::class.java)
                ChatEventType.JOIN_USER, ChatEventType.LEFT_USER -> context.deserialize<Counter>(it, Counter::class.java)
                else -> EmptyEventValue()
            }
        }
        return EventEntity(type, eventValue)
    }
}
