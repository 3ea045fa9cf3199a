package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import app.entity.StatByYearTeamEntity

/**
 * Keeps a player's statistics by year and team in one text column.
 */
@ProvidedTypeConverter
class StatByYearTeamConverter(private val gson: Gson) {

    @TypeConverter
    fun listToString(list: ArrayList<StatByYearTeamEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun stringToList(json: String?): ArrayList<StatByYearTeamEntity>? = gson.fromJsonText(json)
}
