package etalon.tribuna.com.db_module.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import entity.AchievementEntity
import entity.CurrentTournamentsEntity
import entity.LastFiveMatchEntity
import entity.RosterEntity
import etalon.sports.ru.team.api.deserializer.AchievementEntityDeserializer

/**
 * Keeps a team statistic's tournaments, last five matches and roster each in one text column. The
 * DAO builds it itself; a roster's achievements are read back by their type, as the app's Gson does.
 */
class StatisticTeamConverter {

    private val gson = GsonBuilder()
        .registerTypeAdapter(AchievementEntity::class.java, AchievementEntityDeserializer())
        .create()

    @TypeConverter
    fun fromTournaments(list: List<CurrentTournamentsEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun toTournaments(json: String?): List<CurrentTournamentsEntity>? = gson.fromJsonText(json)

    @TypeConverter
    fun fromLastFive(list: List<LastFiveMatchEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun toLastFive(json: String?): List<LastFiveMatchEntity>? = gson.fromJsonText(json)

    @TypeConverter
    fun fromRoster(list: List<RosterEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun toRoster(json: String?): List<RosterEntity>? = gson.fromJsonText(json)
}
