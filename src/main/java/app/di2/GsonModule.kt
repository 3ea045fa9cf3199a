/*
 * Builds a Gson instance with custom deserializers for ten model types and exposes it to Koin as a
 * singleton. The private property assembles a fresh GsonBuilder on every read, but the Koin single
 * reads it once and caches the result, so every consumer injecting Gson shares one configured
 * instance. The chat EventEntity import is aliased because another EventEntity type is imported
 * too.
 */
package app.di2

import event.EventEntity as ChatEventEntity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import etalon.sports.ru.chat.data.api.ChatEventEntityDeserializer
import etalon.sports.ru.content.api.news.deserializer.BlockBodyEntityDeserializer
import etalon.sports.ru.content.api.news.deserializer.BlockElementEntityDeserializer
import etalon.sports.ru.content.api.news.deserializer.TagDeserializer
import etalon.sports.ru.match.api.deserializer.EventEntityDeserializer
import etalon.sports.ru.match.api.deserializer.PenaltyShootoutStatusDeserializer
import etalon.sports.ru.match.api.deserializer.PeriodTypeDeserializer
import etalon.sports.ru.match.other.PlayerPositionDeserializer
import etalon.sports.ru.team.api.deserializer.AchievementEntityDeserializer
import etalon.sports.ru.user.ui.data.api.UserRecentEventEntityDeserializer
import events.model.EventEntity
import sports.entity.MatchPhase as PeriodType
import app.content.BlockBodyEntity
import app.content.BlockElementEntity
import app.content.Tag
import org.koin.dsl.module
import status.PlayerStatus as PenaltyShootoutStatus
import model.PlayerPosition
import entity.AchievementEntity
import feedaction.UserRecentEventEntity

/**
 * Being a single, the getter below runs once per Koin container rather than once per injection.
 */
val gsonModule = module {
    single { gson }
}

/**
 * A getter, not a stored value: each access creates a new Gson. registerTypeAdapter binds each
 * deserializer to that exact class only, so subclasses of these types are not routed through it.
 */
private val gson: Gson
    get() = GsonBuilder().registerTypeAdapter(
        BlockBodyEntity::class.java, BlockBodyEntityDeserializer()
    ).registerTypeAdapter(
        BlockElementEntity::class.java, BlockElementEntityDeserializer()
    ).registerTypeAdapter(
        EventEntity::class.java, EventEntityDeserializer()
    ).registerTypeAdapter(
        Tag::class.java, TagDeserializer()
    ).registerTypeAdapter(
        ChatEventEntity::class.java, ChatEventEntityDeserializer()
    ).registerTypeAdapter(
        PlayerPosition::class.java, PlayerPositionDeserializer()
    ).registerTypeAdapter(
        PeriodType::class.java, PeriodTypeDeserializer()
    ).registerTypeAdapter(
        PenaltyShootoutStatus::class.java, PenaltyShootoutStatusDeserializer()
    ).registerTypeAdapter(
        UserRecentEventEntity::class.java, UserRecentEventEntityDeserializer()
    ).registerTypeAdapter(
        AchievementEntity::class.java, AchievementEntityDeserializer()
    ).create()
