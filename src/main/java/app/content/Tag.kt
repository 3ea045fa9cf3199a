/*
 * News tag with id and title; under Room its obj fields get object_-prefixed columns.
 */
package app.content

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("object")
    @Embedded(prefix = "object_")
    val obj: TagObjectEntity
)
