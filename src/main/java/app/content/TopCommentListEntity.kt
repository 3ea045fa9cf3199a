/*
 * Wrapper around a comment list, which BlogEntity embeds under the top_level_comments_ prefix.
 */
package app.content

import app.comment.CommentEntity
import com.google.gson.annotations.SerializedName

data class TopCommentListEntity(
    @SerializedName("list") val list: ArrayList<CommentEntity> = arrayListOf()
)
