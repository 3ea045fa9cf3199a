/*
 * Reacted-to object's id, class string and like count; the class and likeCount keys fill
 * objectClass and likesCount.
 */
package reaction

import com.google.gson.annotations.SerializedName

data class ReactObjectEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("class")
    val objectClass: String,
    @SerializedName("likeCount")
    val likesCount: Int
)
