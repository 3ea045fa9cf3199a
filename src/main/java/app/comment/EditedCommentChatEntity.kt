/*
 * Carries a chat comment after it has been edited, read from JSON through Gson; it has no Room
 * annotations, so it maps to no table.
 */
package app.comment

import reaction.UserReaction
import app.user.entity.UserEntity
import com.google.gson.annotations.SerializedName

/**
 * Unlike the thread comments, it points at its chat through chatId and has no parent or thread
 * fields.
 */
data class EditedCommentChatEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("chatId")
    val chatId: String,

    @SerializedName("ctime")
    val time: Long,

    @SerializedName("text")
    val text: String,

    @SerializedName("likesCount")
    val likesCount: Int,

    @SerializedName("userReaction")
    val userReaction: UserReaction,

    @SerializedName("isEdited")
    val isEdited: Boolean,

    @SerializedName("isDeleted")
    val isDeleted: Boolean,

    @SerializedName("user")
    val user: UserEntity
)
