package feedaction

import app.comment.CommentEntity
import com.google.gson.annotations.SerializedName

/**
 * A comment on the user's content; unlike the reply and like actions it carries no type.
 */
data class CommentActionEntity(
    @SerializedName("comment")
    val comment: CommentEntity
) : FeedAction
