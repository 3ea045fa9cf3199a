/*
 * Converts a player's season statistics between an ArrayList and JSON text with the Gson the
 * database builder supplies.
 */
package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import app.entity.PlayerSeasonStatEntity

/**
 * Keeps a player's season statistics in one text column.
 */
@ProvidedTypeConverter
class PlayerSeasonStatConverter(private val gson: Gson) {

    /**
     * For two entries, the column holds a JSON array of two objects.
     */
    @TypeConverter
    fun listToString(list: ArrayList<PlayerSeasonStatEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun stringToList(json: String?): ArrayList<PlayerSeasonStatEntity>? = gson.fromJsonText(json)
}
