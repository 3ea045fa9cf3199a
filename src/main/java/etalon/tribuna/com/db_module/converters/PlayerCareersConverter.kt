/*
 * Converts a player's careers between an ArrayList and JSON text with the Gson passed in by the
 * database builder.
 */
package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import app.entity.PlayerCareerEntity

/**
 * Keeps a player's careers in one text column.
 */
@ProvidedTypeConverter
class PlayerCareersConverter(private val gson: Gson) {

    @TypeConverter
    fun listToString(list: ArrayList<PlayerCareerEntity>?): String? = gson.toJsonText(list)

    /**
     * Text written by listToString reads back as an ArrayList of the same careers.
     */
    @TypeConverter
    fun stringToList(json: String?): ArrayList<PlayerCareerEntity>? = gson.fromJsonText(json)
}
