package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import standings.TeamStandingLineEntity

/**
 * Keeps a standing's lines (total, home or away) in one text column.
 */
@ProvidedTypeConverter
class TeamStandingLineConverters(private val gson: Gson) {

    @TypeConverter
    fun fromList(list: List<TeamStandingLineEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun toList(json: String?): List<TeamStandingLineEntity>? = gson.fromJsonText(json)
}
