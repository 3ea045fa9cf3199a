package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.tournament.entity.RoundEntity
import com.google.gson.Gson

/**
 * Keeps a team's seasons, grouped by tournament, in one text column.
 */
@ProvidedTypeConverter
class StatisticTeamSeasonConverter(private val gson: Gson) {

    @TypeConverter
    fun fromList(list: List<RoundEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun toList(json: String?): List<RoundEntity>? = gson.fromJsonText(json)
}
