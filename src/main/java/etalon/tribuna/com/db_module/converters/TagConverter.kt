/*
 * Converts publication tags between an ArrayList and JSON text with the Gson that the database
 * builder provides.
 */
package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import app.content.Tag

/**
 * Keeps a publication's tags in one text column.
 */
@ProvidedTypeConverter
class TagConverter(private val gson: Gson) {

    @TypeConverter
    fun listToString(list: ArrayList<Tag>?): String? = gson.toJsonText(list)

    /**
     * Reads back an ArrayList typed to Tag elements.
     */
    @TypeConverter
    fun stringToList(json: String?): ArrayList<Tag>? = gson.fromJsonText(json)
}
