package etalon.tribuna.com.enums

import androidx.room.ColumnInfo

/**
 * The news item, blog post or chat that a comment was written under (columns id, title, type).
 */
data class ParentObject(
    @ColumnInfo(name = "id")
    @get:JvmName("getId")
    val objectId: String? = null,
    @ColumnInfo(name = "title")
    @get:JvmName("getTitle")
    val objectTitle: String? = null,
    @ColumnInfo(name = "type")
    @get:JvmName("getType")
    val objectType: ObjectType? = null
)
