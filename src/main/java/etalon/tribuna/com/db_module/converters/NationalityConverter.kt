/*
 * Stores nationalities as JSON through the Gson given at construction, which the database builder
 * has to supply.
 */
package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import app.entity.Nationality

/**
 * Keeps a player's nationalities in one text column.
 */
@ProvidedTypeConverter
class NationalityConverter(private val gson: Gson) {

    @TypeConverter
    fun listToString(list: List<Nationality>?): String? = gson.toJsonText(list)

    /**
     * An empty list round-trips as "[]" rather than as null.
     */
    @TypeConverter
    fun stringToList(json: String?): List<Nationality>? = gson.fromJsonText(json)
}
