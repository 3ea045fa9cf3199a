/*
 * Turns one tag JSON object into a Tag. The nested object's type is resolved before its value,
 * because the type picks the entity class that Gson's context decodes the value into. The value
 * goes through the context, so any adapters registered for those entity classes apply.
 */
package etalon.sports.ru.content.api.news.deserializer

import app.content.Tag
import app.content.TagEntity
import app.content.TagObjectEntity
import app.content.TagPlayerEntity
import app.content.TagTeamEntity
import app.content.TagTournamentEntity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import etalon.tribuna.com.enums.TagTypeEnum
import java.lang.reflect.Type

/**
 * Reads a tag: the type of its object (TEAM, PLAYER, TOURNAMENT) names the class of the object's
 * value. Any other type, or none, becomes NONE, and such an object has no value.
 */
class TagDeserializer : JsonDeserializer<Tag> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Tag {
        val tag = json.asJsonObject
        val obj = tag.get("object")?.takeUnless { it.isJsonNull }?.asJsonObject
        // The name is matched against the enum names ignoring case, so "team" gives TEAM; an
        // unknown name falls to NONE just as a missing one does.
        val type = obj?.get("type")?.takeUnless { it.isJsonNull }?.asString
            ?.let { name -> TagTypeEnum.values().find { it.name.equals(name, ignoreCase = true) } }
            ?: TagTypeEnum.NONE
        val value = obj?.get("value")?.takeUnless { it.isJsonNull }
        val tagValue: TagEntity? = value?.let {
            when (type) {
                TagTypeEnum.PLAYER -> context.deserialize<TagPlayerEntity>(it, TagPlayerEntity::class.java)
                TagTypeEnum.TEAM -> context.deserialize<TagTeamEntity>(it, TagTeamEntity::class.java)
                TagTypeEnum.TOURNAMENT -> context.deserialize<TagTournamentEntity>(it, TagTournamentEntity::class.java)
                // A NONE tag gets a null value even when the JSON carries one.
                TagTypeEnum.NONE -> null
            }
        }
        // id and title are read with no null checks, so a tag missing either, or holding JSON
        // null, throws here.
        return Tag(
            tag.get("id").asString,
            tag.get("title").asString,
            TagObjectEntity(type, tagValue)
        )
    }
}
