package app.comment

import common.UserReaction
import app.user.entity.UserEntity
import n6.c_2

/**
 * Not a Room entity, and user is a plain nested object rather than embedded columns.
 */
data class EditedCommentChatEntity(
    @c_2("id")
    val id: String,

    @c_2("chatId")
    val chatId: String,

    @c_2("ctime")
    val time: Long,

    @c_2("text")
    val text: String,

    @c_2("likesCount")
    val likesCount: Int,

    @c_2("userReaction")
    val userReaction: UserReaction,

    @c_2("isEdited")
    val isEdited: Boolean,

    @c_2("isDeleted")
    val isDeleted: Boolean,

    @c_2("user")
    val user: UserEntity
)
