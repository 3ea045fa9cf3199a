package etalon.sports.ru.team.api.deserializer

import an.PersonId
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import entity.AchievementEntity
import entity.StatisticEmptyEntity
import entity.StatisticTopAssistsEntity
import entity.StatisticTopScorerEntity
import entity.StatisticToughGuyEntity
import entity.StatisticValue
import java.lang.reflect.Type

/**
 * Reads an achievement: its type names the class of its value (goals of the top scorer, assists
 * of the top assistant, cards of the tough guy). An unknown type is UNKNOWN, and it, or a missing
 * value, gives an empty value, as StatisticLeaderDataMapper builds them.
 */
class AchievementEntityDeserializer : JsonDeserializer<AchievementEntity> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AchievementEntity {
        val achievement = json.asJsonObject
        val type = achievement.get("type")?.takeUnless { it.isJsonNull }?.asString
            ?.let { name -> runCatching { PersonId.valueOf(name) }.getOrNull() }
            ?: PersonId.UNKNOWN
        val value = achievement.get("value")?.takeUnless { it.isJsonNull }
        val statisticValue: StatisticValue = value?.let {
            when (type) {
                PersonId.TOP_SCORER -> context.deserialize<StatisticTopScorerEntity>(it, StatisticTopScorerEntity::class.java)
                PersonId.TOP_ASSIST -> context.deserialize<StatisticTopAssistsEntity>(it, StatisticTopAssistsEntity::class.java)
                PersonId.TOUGH_GUY -> context.deserialize<StatisticToughGuyEntity>(it, StatisticToughGuyEntity::class.java)
                PersonId.UNKNOWN -> null
            }
        } ?: StatisticEmptyEntity()
        return AchievementEntity(type, statisticValue)
    }
}
