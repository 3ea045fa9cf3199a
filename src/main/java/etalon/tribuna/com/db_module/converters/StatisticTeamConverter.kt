package etalon.tribuna.com.db_module.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import entity.CurrentTournamentsEntity
import entity.LastFiveMatchEntity
import entity.RosterEntity

/**
 * Keeps a team statistic's tournaments, last five matches and roster each in one text column. The
 * DAO builds it itself, so it needs no shared Gson setup.
 */
class StatisticTeamConverter {

    private val gson = Gson()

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
