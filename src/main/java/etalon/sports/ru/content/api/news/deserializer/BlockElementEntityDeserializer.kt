package etalon.sports.ru.content.api.news.deserializer

import app.content.BlockElementEntity
import app.content.Element
import app.content.LinkEntity
import app.content.TextEntity
import app.content.UnknownElementEntity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a run of a paragraph: type TEXT holds a TextEntity and LINK a LinkEntity (the names of
 * PostBodyType, in any case); a run of another type keeps only its raw text. A run without a value
 * has none.
 */
class BlockElementEntityDeserializer : JsonDeserializer<BlockElementEntity> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BlockElementEntity {
        val run = json.asJsonObject
        val type = run.get("type")?.takeUnless { it.isJsonNull }?.asString
        val raw = run.get("raw")?.takeUnless { it.isJsonNull }?.asString
        val value = run.get("value")?.takeUnless { it.isJsonNull }
        val element: Element? = value?.let {
            when {
                type.equals("TEXT", ignoreCase = true) -> context.deserialize<TextEntity>(it, TextEntity::class.java)
                type.equals("LINK", ignoreCase = true) -> context.deserialize<LinkEntity>(it, LinkEntity::class.java)
                else -> UnknownElementEntity(raw)
            }
        }
        return BlockElementEntity(type, raw, element)
    }
}
