package etalon.sports.ru.match.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import sports.entity.MatchPhase
import java.lang.reflect.Type
import java.util.Locale

/**
 * Reads the type of a period by its name, in any case ("regular_period" is REGULAR_PERIOD); an
 * unknown name is a REGULAR_PERIOD, as the event mappers read it.
 */
class PeriodTypeDeserializer : JsonDeserializer<MatchPhase> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MatchPhase =
        runCatching { MatchPhase.valueOf(json.asString.uppercase(Locale.ENGLISH)) }
            .getOrDefault(MatchPhase.REGULAR_PERIOD)
}
