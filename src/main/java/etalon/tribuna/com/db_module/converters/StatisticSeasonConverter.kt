package etalon.tribuna.com.db_module.converters

import androidx.room.TypeConverter
import app.tournament.entity.StatisticSeason
import com.google.gson.Gson

/**
 * Keeps a tournament's seasons in one text column. The DAOs build it themselves, so it needs no
 * shared Gson setup.
 */
class StatisticSeasonConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromList(list: List<StatisticSeason>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun toList(json: String?): List<StatisticSeason>? = gson.fromJsonText(json)
}
