/*
 * Room cannot build this converter because of its Gson parameter, so an instance must be added to
 * the database builder.
 */
package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import app.comment.CommentEntity

/**
 * Keeps a publication's top-level comments in one text column.
 */
@ProvidedTypeConverter
class CommentParentConverter(private val gson: Gson) {

    @TypeConverter
    fun listToString(list: ArrayList<CommentEntity>?): String? = gson.toJsonText(list)

    /**
     * Returns an ArrayList whose elements are typed as CommentEntity.
     */
    @TypeConverter
    fun stringToList(json: String?): ArrayList<CommentEntity>? = gson.fromJsonText(json)
}
