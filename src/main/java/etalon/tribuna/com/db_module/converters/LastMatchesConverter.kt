/*
 * Converts a player's last matches between an ArrayList and JSON text, taking the element type
 * from the reified list type.
 */
package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import app.entity.LastMatchesEntity

/**
 * Keeps a player's last matches in one text column.
 */
@ProvidedTypeConverter
class LastMatchesConverter(private val gson: Gson) {

    @TypeConverter
    fun listToString(list: ArrayList<LastMatchesEntity>?): String? = gson.toJsonText(list)

    /**
     * Reads with the same injected Gson used for writing.
     */
    @TypeConverter
    fun stringToList(json: String?): ArrayList<LastMatchesEntity>? = gson.fromJsonText(json)
}
