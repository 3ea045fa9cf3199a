package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import app.content.BlockBodyEntity

/**
 * Keeps a structured body's blocks in one text column; the app's Gson reads each block's value by its type.
 */
@ProvidedTypeConverter
class BodyConverters(private val gson: Gson) {

    @TypeConverter
    fun listToString(list: ArrayList<BlockBodyEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun stringToList(json: String?): ArrayList<BlockBodyEntity>? = gson.fromJsonText(json)
}
