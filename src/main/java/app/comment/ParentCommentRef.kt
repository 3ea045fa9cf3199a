package app.comment

import com.google.gson.annotations.SerializedName

/**
 * The comment that a child comment answers, stored by its id (column parent_id).
 */
data class ParentCommentRef(
    @SerializedName("id")
    val id: String
)
