/*
 * Feed action pairing a comment with a reaction on it; JSON keys objectType and object fill
 * messageType and message.
 */
package feedaction

import com.google.gson.annotations.SerializedName
import app.comment.CommentEntity
import reaction.ReactEntity

data class LikeCommentActionEntity(
    @SerializedName("objectType")
    val messageType: String,
    @SerializedName("object")
    val message: CommentEntity,
    @SerializedName("reaction")
    val reaction: ReactEntity
) : FeedAction
