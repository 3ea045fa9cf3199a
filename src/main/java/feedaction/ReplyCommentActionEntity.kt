/*
 * Feed action holding a comment, read from the messageType and message keys.
 */
package feedaction

import com.google.gson.annotations.SerializedName
import app.comment.CommentEntity

data class ReplyCommentActionEntity(
    @SerializedName("messageType")
    val messageType: String,
    @SerializedName("message")
    val message: CommentEntity
) : FeedAction
