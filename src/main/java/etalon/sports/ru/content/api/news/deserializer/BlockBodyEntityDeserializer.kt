package etalon.sports.ru.content.api.news.deserializer

import app.content.AdEntity
import app.content.BlockBodyEntity
import app.content.BlockContent
import app.content.BulletListEntity
import app.content.DugoutEntity
import app.content.IframeEntity
import app.content.ImageEntity
import app.content.InstagramEntity
import app.content.LinkedImageEntity
import app.content.ParagraphEntity
import app.content.PollEntity
import app.content.SubtitleEntity
import app.content.TwitterEntity
import app.content.UnknownBodyEntity
import app.content.YoutubeEntity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

/**
 * Reads a block of a structured body: its type names the class of its value (the body element
 * types, in any case, with or without underscores: "paragraph", "linked_image", ...). A block of
 * another type keeps only its raw text in an UnknownBodyEntity; a block without a value has none.
 */
class BlockBodyEntityDeserializer : JsonDeserializer<BlockBodyEntity> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BlockBodyEntity {
        val block = json.asJsonObject
        val type = block.get("type")?.takeUnless { it.isJsonNull }?.asString
        val raw = block.get("raw")?.takeUnless { it.isJsonNull }?.asString
        val value = block.get("value")?.takeUnless { it.isJsonNull }
        val content: BlockContent? = value?.let {
            when (val contentClass = contentClasses[type?.lowercase(Locale.ENGLISH)?.replace("_", "")]) {
                null -> UnknownBodyEntity(raw)
                else -> context.deserialize<BlockContent>(it, contentClass)
            }
        }
        return BlockBodyEntity(type, raw, content)
    }

    private companion object {
        val contentClasses: Map<String, Class<out BlockContent>> = mapOf(
            "paragraph" to ParagraphEntity::class.java,
            "list" to BulletListEntity::class.java,
            "image" to ImageEntity::class.java,
            "linkedimage" to LinkedImageEntity::class.java,
            "iframe" to IframeEntity::class.java,
            "dugout" to DugoutEntity::class.java,
            "youtube" to YoutubeEntity::class.java,
            "twitter" to TwitterEntity::class.java,
            "instagram" to InstagramEntity::class.java,
            "subtitle" to SubtitleEntity::class.java,
            "poll" to PollEntity::class.java,
            "ad" to AdEntity::class.java,
        )
    }
}
