package chat.model

import etalon.sports.ru.user.domain.model.UserModel

/**
 * The message a reply answers; it carries no parent of its own.
 */
data class ParentMessage(
    val id: String,
    val chatId: String,
    val time: Long,
    val text: String,
    val user: UserModel,
    val isEdited: Boolean,
    val isDeleted: Boolean
)
