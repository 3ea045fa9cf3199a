package app.content

import androidx.room.Embedded
import n6.c_2

/**
 * When stored, obj's columns take the object_ prefix so they cannot clash with id or title.
 */
data class TagEntity(
    @c_2("id")
    val id: String,
    @c_2("title")
    val title: String,
    @c_2("object")
    @Embedded(prefix = "object_")
    val obj: TagObjectEntity
)
