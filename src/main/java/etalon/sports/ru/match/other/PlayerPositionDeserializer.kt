package etalon.sports.ru.match.other

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import model.PlayerPosition
import java.lang.reflect.Type
import java.util.Locale

/**
 * Reads a player's position by its name, in any case; any other name is UNKNOWN.
 */
class PlayerPositionDeserializer : JsonDeserializer<PlayerPosition> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PlayerPosition =
        runCatching { PlayerPosition.valueOf(json.asString.uppercase(Locale.ENGLISH)) }
            .getOrDefault(PlayerPosition.UNKNOWN)
}
