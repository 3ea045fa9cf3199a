/*
 * A Gson deserializer that builds an EventEntity from a JSON object carrying id, type, unix_time
 * and an optional value. The type string is stored on the entity and also selects, through the
 * eventClasses table, the Event class the value is parsed into. Parsing of that value goes back
 * through the Gson context, so whatever adapters are registered there for those classes apply.
 */
package etalon.sports.ru.match.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import events.model.CornerKickEvent
import events.model.Event
import events.model.EventEntity
import events.model.EventStub
import events.model.InjuryEvent
import events.model.InjuryReturnEvent
import events.model.MatchScore
import events.model.OffsideEvent
import events.model.PenaltyShootoutEvent
import events.model.PeriodInfo
import events.model.RedCardEvent
import events.model.Score
import events.model.ScoreChangeEvent
import events.model.ShotOffTargetEvent
import events.model.ShotOnTargetEvent
import events.model.SubstitutionEvent
import events.model.TimedEventStub
import events.model.YellowCardEvent
import events.model.YellowRedCardEvent
import java.lang.reflect.Type

/**
 * Reads an event of a match: its type (the radar type, as "score_change") names the class of its
 * value, as the event mappers pick it for each kind of statEvent. A type of no listed kind gives an
 * EventStub, and an event without a value has none.
 */
class EventEntityDeserializer : JsonDeserializer<EventEntity> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventEntity {
        val event = json.asJsonObject
        // type, id and unix_time are required: for a missing key, get returns null and the
        // asString or asLong call on it throws, failing the whole event.
        val type = event.get("type").asString
        // A JSON null value is treated like an absent one, so both leave eventValue null instead
        // of passing JsonNull to the context.
        val value = event.get("value")?.takeUnless { it.isJsonNull }
        val eventValue: Event? = value?.let {
            // The lookup matches the exact string, so "Score_Change" would not match
            // "score_change" and would fall to the stub branch.
            when (val eventClass = eventClasses[type]) {
                null -> EventStub()
                else -> context.deserialize<Event>(it, eventClass)
            }
        }
        return EventEntity(
            event.get("id").asString,
            type,
            event.get("unix_time").asLong,
            eventValue
        )
    }

    private companion object {
        /**
         * Adding a kind needs only an entry here; the Class<out Event> type makes the compiler
         * reject any class that is not an Event.
         */
        val eventClasses: Map<String, Class<out Event>> = mapOf(
            "break_start" to MatchScore::class.java,
            "period_start" to PeriodInfo::class.java,
            "match_ended" to Score::class.java,
            "score_change" to ScoreChangeEvent::class.java,
            "penalty_shootout" to PenaltyShootoutEvent::class.java,
            "substitution" to SubstitutionEvent::class.java,
            "yellow_card" to YellowCardEvent::class.java,
            "red_card" to RedCardEvent::class.java,
            "yellow_red_card" to YellowRedCardEvent::class.java,
            "corner_kick" to CornerKickEvent::class.java,
            "injury" to InjuryEvent::class.java,
            "injury_return" to InjuryReturnEvent::class.java,
            "offside" to OffsideEvent::class.java,
            "shot_on_target" to ShotOnTargetEvent::class.java,
            "shot_off_target" to ShotOffTargetEvent::class.java,
            "video_assistant_referee" to TimedEventStub::class.java,
        )
    }
}
