package etalon.sports.ru.match.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import status.PlayerStatus
import java.lang.reflect.Type
import java.util.Locale

/**
 * Reads the outcome of a kick of a penalty shootout by its name, in any case; an unknown name is a
 * kick NOT_TAKEN_YET, as the event mappers read it.
 */
class PenaltyShootoutStatusDeserializer : JsonDeserializer<PlayerStatus> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PlayerStatus =
        runCatching { PlayerStatus.valueOf(json.asString.uppercase(Locale.ENGLISH)) }
            .getOrDefault(PlayerStatus.NOT_TAKEN_YET)
}
