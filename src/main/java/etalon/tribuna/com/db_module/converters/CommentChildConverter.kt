package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.comment.ChildCommentEntity
import com.google.gson.Gson

/**
 * Keeps a comment's child thread in one text column; it needs no shared Gson setup.
 */
@ProvidedTypeConverter
class CommentChildConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromChildComments(list: List<ChildCommentEntity>?): String? = gson.toJsonText(list)

    @TypeConverter
    fun toChildComments(json: String?): List<ChildCommentEntity>? = gson.fromJsonText(json)
}
